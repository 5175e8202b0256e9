/*
 * Parcelable holder of a file descriptor plus three booleans and a timestamp. writeToParcel writes
 * them field by field under ids 2 to 6 inside one object header. The descriptor is the only
 * mutable field: it can be taken once as an auto-closing input stream, after which the handle
 * holds null. Reads and the clearing of the descriptor lock on the instance, so a concurrent take
 * and write see one consistent value.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ParcelFileHandle extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelFileHandle> CREATOR = new DispatchingParcelCreator((byte) 28);
    public ParcelFileDescriptor fileDescriptor;
    public final boolean readable;
    public final boolean finished;
    public final long timestamp;
    public final boolean complete;

    public ParcelFileHandle(ParcelFileDescriptor fileDescriptor, boolean readable, boolean finished, long timestamp, boolean complete) {
        this.fileDescriptor = fileDescriptor;
        this.readable = readable;
        this.finished = finished;
        this.timestamp = timestamp;
        this.complete = complete;
    }

    public final boolean hasFileDescriptor() {
        synchronized (this) {
            return this.fileDescriptor != null;
        }
    }

    // Hands the descriptor over to the returned stream; later calls return null.
    public final synchronized ParcelFileDescriptor.AutoCloseInputStream takeInputStream() {
        // Clearing the field under the same lock means only one caller gets the stream, and that
        // caller then owns closing the descriptor.
        if (this.fileDescriptor == null) {
            return null;
        }
        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(this.fileDescriptor);
        this.fileDescriptor = null;
        return autoCloseInputStream;
    }

    public final synchronized boolean isFinished() {
        return this.finished;
    }

    public final synchronized boolean isComplete() {
        return this.complete;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header opened here must be closed with finishObjectHeader on headerPosition after
        // the last field is written.
        int headerPosition = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelFileDescriptor parcelFileDescriptor;
        synchronized (this) {
            // The descriptor is read under the lock because takeInputStream may clear it
            // concurrently; if it was already taken, null is written for id 2.
            parcelFileDescriptor = this.fileDescriptor;
        }
        ParcelWriter.writeParcelable(out, 2, parcelFileDescriptor, flags);
        int readableValue;
        synchronized (this) {
            readableValue = this.readable ? 1 : 0;
        }
        // Each primitive field gets a header with its id and byte size: 4 for the int-coded
        // booleans, 8 for the long timestamp.
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(readableValue);
        int finishedValue = isFinished() ? 1 : 0;
        ParcelWriter.writeHeader(out, 4, 4);
        out.writeInt(finishedValue);
        long timestampValue;
        synchronized (this) {
            timestampValue = this.timestamp;
        }
        ParcelWriter.writeHeader(out, 5, 8);
        out.writeLong(timestampValue);
        int completeValue = isComplete() ? 1 : 0;
        ParcelWriter.writeHeader(out, 6, 4);
        out.writeInt(completeValue);
        ParcelWriter.finishObjectHeader(out, headerPosition);
    }
}
