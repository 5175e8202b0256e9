/*
 * Immutable value holding one backend reply: a required status, the wait in milliseconds before
 * the next request, and an optional updated pseudonymous id. Equality, hashing and the string form
 * all cover the same three fields, so two replies with equal status, equal wait and equal ids (two
 * null ids count as equal) compare equal and hash alike.
 */
package unnamed;

public final class BackendResponse {

    public final ResponseStatus status;

    public final long nextRequestWaitMillis;

    public final String updatedPseudonymousId;

    public BackendResponse(ResponseStatus status, long nextRequestWaitMillis, String updatedPseudonymousId) {
        // A null status never yields an instance, because the else branch ends in a throw; every
        // object therefore has a non-null status, which equals and hashCode dereference without
        // checking.
        if (status != null) {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
            this.updatedPseudonymousId = updatedPseudonymousId;
        } else {
            Failures.throwNullPointer("Null status");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendResponse) {
            BackendResponse that = (BackendResponse) obj;
            if (this.status.equals(that.status) && this.nextRequestWaitMillis == that.nextRequestWaitMillis) {
                String s = this.updatedPseudonymousId;
                String s2 = that.updatedPseudonymousId;
                if (s == null ? s2 == null : s.equals(s2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = (this.status.hashCode() ^ 1000003) * 1000003;
        long low = this.nextRequestWaitMillis;
        // The long wait is folded to an int by xoring its high and low 32-bit halves before
        // mixing; a wait of 5 ms folds to just 5.
        int i2 = (hashCode ^ (int) (low ^ (low >>> 32))) * 1000003;
        String str = this.updatedPseudonymousId;
        return i2 ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BackendResponse{status=");
        sb.append(this.status);
        sb.append(", nextRequestWaitMillis=");
        sb.append(this.nextRequestWaitMillis);
        sb.append(", updatedPseudonymousId=");
        return PreferenceWriter.finish(sb, this.updatedPseudonymousId, "}");
    }
}
