/*
 * Parcel reader for two SafeParcelable layouts chosen by kind: 28 reads a ParcelFileHandle, and
 * every other kind reads a ResponseInfo. Both read an outer object header to find where the object
 * ends, then loop over field headers. Each field is dispatched on its id, and the reader then
 * jumps to the field's start plus its size. newArray follows the same kind split.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

/**
 * Play services' generated SafeParcelable creators under one class; kind picks the type. Kind 27,
 * ResponseInfo, is the only kind used: it reads the fields ResponseInfo.writeToParcel writes
 * (int headers with the id in the low 16 bits and the size in the high 16, or 0xFFFF and a
 * separate size int); unknown fields are skipped and absent ones stay 0 or null. Kind 28 reads
 * ParcelFileHandle.
 */
public final class DispatchingParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public DispatchingParcelCreator(byte kind) {
        this.kind = kind;
    }

    private static int readSize(Parcel parcel, int header) {
        // The short form keeps the size in the high 16 bits, so header 0x00080003 is field 3 with
        // 8 bytes; when the high half is 0xFFFF, the size comes from the next int instead.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    private static ParcelFileHandle readFileHandle(Parcel parcel) {
        int objectSize = readSize(parcel, parcel.readInt());
        // end is measured after the header and any size int are read, so the size counts only the
        // body.
        int end = parcel.dataPosition() + objectSize;
        ParcelFileDescriptor descriptor = null;
        boolean readable = false;
        boolean finished = false;
        long timestamp = 0L;
        boolean complete = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = readSize(parcel, header);
            int start = parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 2:
                    // A zero size means the field was written as null, so no descriptor is read.
                    descriptor = size == 0 ? null : ParcelFileDescriptor.CREATOR.createFromParcel(parcel);
                    break;
                case 3:
                    readable = parcel.readInt() != 0;
                    break;
                case 4:
                    finished = parcel.readInt() != 0;
                    break;
                case 5:
                    timestamp = parcel.readLong();
                    break;
                case 6:
                    complete = parcel.readInt() != 0;
                    break;
                default:
                    break;
            }
            // Seeking to start plus size after each field also skips unknown ids and any bytes a
            // case left unread.
            parcel.setDataPosition(start + size);
        }
        return new ParcelFileHandle(descriptor, readable, finished, timestamp, complete);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (kind == 28) {
            // Kind 28 is tested first; every other kind falls through to reading a ResponseInfo.
            return readFileHandle(parcel);
        }
        int objectSize = readSize(parcel, parcel.readInt());
        int end = parcel.dataPosition() + objectSize;
        int code = 0;
        String id = null;
        String name = null;
        ResponseInfo parent = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = readSize(parcel, header);
            int start = parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 1:
                    code = parcel.readInt();
                    break;
                case 2:
                    id = parcel.readString();
                    break;
                case 3:
                    name = parcel.readString();
                    break;
                case 4:
                    // A nested ResponseInfo is read by recursion with the same kind; it consumes
                    // its own header and stops at its own end.
                    parent = size == 0 ? null : (ResponseInfo) createFromParcel(parcel);
                    break;
                case 5:
                    binder = parcel.readStrongBinder();
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(start + size);
        }
        return new ResponseInfo(code, id, name, parent, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        if (kind == 28) {
            return new ParcelFileHandle[size];
        }
        // Any kind other than 28 gets a ResponseInfo array, matching createFromParcel.
        return new ResponseInfo[size];
    }
}
