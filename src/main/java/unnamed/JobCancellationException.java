/*
 * Cancellation exception that also carries the job it belongs to, with value equality over
 * message, job and cause. A null job is treated as NullValue.INSTANCE in equals, hashCode and
 * toString. No stack trace is captured.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    /**
     * Transient, so a serialized exception comes back without its job.
     */
    public final transient JobRunner job;

    public JobCancellationException(String message, Throwable cause, JobRunner job) {
        super(message);
        this.job = job;
        // initCause runs only for a non-null cause, leaving the cause unset otherwise.
        if (cause != null) {
            this.initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check skips the field comparisons when an exception is compared with
        // itself.
        if (obj == this) {
            return true;
        }
        if (obj instanceof JobCancellationException) {
            JobCancellationException other = (JobCancellationException) obj;
            String message = other.getMessage();
            String msg2 = this.getMessage();
            boolean safeEq = StringUtil.nullSafeEquals(message, msg2);
            if (safeEq) {
                Object job1 = other.job;
                if (job1 == null) {
                    job1 = NullValue.INSTANCE;
                }
                Object job2 = this.job;
                if (job2 == null) {
                    job2 = NullValue.INSTANCE;
                }
                boolean safeEq2 = StringUtil.nullSafeEquals(job1, job2);
                if (safeEq2) {
                    Throwable throwable1 = other.getCause();
                    Throwable throwable2 = this.getCause();
                    boolean safeEq3 = StringUtil.nullSafeEquals(throwable1, throwable2);
                    if (safeEq3) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final Throwable fillInStackTrace() {
        StackTraceElement[] emptyTrace = new StackTraceElement[0];
        // Throwable's constructor calls this method, so every instance keeps an empty trace and
        // skips the cost of walking the stack.
        this.setStackTrace(emptyTrace);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = this.getMessage();
        // Throws NullPointerException when the message is null.
        message.getClass();
        // The result is ((message hash * 31) + job hash) * 31 + cause hash, and a missing cause
        // adds 0.
        int hash = message.hashCode() * 31;
        Object job = this.job;
        if (job == null) {
            job = NullValue.INSTANCE;
        }
        int jobHash = job != null ? job.hashCode() : 0;
        int combined = (hash + jobHash) * 31;
        Throwable cause = this.getCause();
        int causeHash = cause != null ? cause.hashCode() : 0;
        return combined + causeHash;
    }

    @Override
    public final String toString() {
        final String str = super.toString();
        final StringBuilder sb = new StringBuilder(str);
        sb.append("; job=");
        Object job = this.job;
        if (job == null) {
            job = NullValue.INSTANCE;
        }
        // For a null job the text ends in "; job=" followed by the string form of
        // NullValue.INSTANCE.
        sb.append(job);
        return sb.toString();
    }
}
