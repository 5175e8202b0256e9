/*
 * Adapts descriptor callbacks to a ResultListener. Each descriptor is wrapped in a
 * DescriptorStream over an AutoCloseInputStream, so closing the stream closes the descriptor, and
 * the stream is handed to onStream. A NamedCount is turned into a CountedError for onError.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class FileDescriptorCallbacks extends FileDescriptorCallbackBase {
    public final LogSink callback;
    public final ResultListener listener;

    public FileDescriptorCallbacks(ResultListener listener, LogSink callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void onFileDescriptor(ParcelFileDescriptor parcelFileDescriptor, LogSink sink) {
        // Uses the sink passed with this call, not the stored callback.
        DescriptorStream stream = new DescriptorStream(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor), sink);
        this.listener.onStream(stream);
    }

    @Override
    public final void onDataReceived(NamedCount namedCount) {
        // Throws NullPointerException on a null namedCount before any error is built.
        namedCount.getClass();
        CountedError error = new CountedError(namedCount.name, namedCount.count);
        this.listener.onError(error);
    }

    @Override
    public final void onFileDescriptorOnly(ParcelFileDescriptor parcelFileDescriptor) {
        // With no sink supplied, the callback given to the constructor is used.
        DescriptorStream stream = new DescriptorStream(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor), this.callback);
        this.listener.onStream(stream);
    }
}
