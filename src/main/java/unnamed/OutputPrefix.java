/*
 * A class whose type byte and name serve several roles. Constants of type 0 and 1 print as their
 * name. accept sends the name in a binder transaction with a callback that reports to a completion
 * sink. buildRequest submits an API call built from the name. createHandler starts a named
 * background thread and returns a Handler on its looper.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;

public final class OutputPrefix implements RemoteInvocation, TaskRequestFactory, HandlerSupplier {
    public static final OutputPrefix TINK_PREFIX = new OutputPrefix("TINK", (byte) 0);
    public static final OutputPrefix CRUNCHY_PREFIX = new OutputPrefix("CRUNCHY", (byte) 0);
    public static final OutputPrefix NO_PREFIX = new OutputPrefix("NO_PREFIX", (byte) 0);
    public static final OutputPrefix SHA256_PREFIX = new OutputPrefix("SHA256", (byte) 1);
    public static final OutputPrefix SHA384_PREFIX = new OutputPrefix("SHA384", (byte) 1);
    public static final OutputPrefix SHA512_PREFIX = new OutputPrefix("SHA512", (byte) 1);
    public final byte type;
    public String name;

    /**
     * The name stays null here, and type 4 matches neither toString case, so it prints in Object's
     * default form.
     */
    public OutputPrefix() {
        this.type = (byte) 4;
    }

    public OutputPrefix(String name, byte type) {
        this.type = type;
        this.name = name;
    }

    @Override
    public final void accept(Object clientObject, Object sinkObject) {
        CompletionSink sink = (CompletionSink) sinkObject;
        ServiceClient client = (ServiceClient) clientObject;
        int i = BinderStub.TRANSACTION_BASE;
        CompletionCallbackStub callback = new CompletionCallbackStub(sink);
        ServiceProxy service = (ServiceProxy) client.getService();
        String packageName = this.name;
        // Fields go into the parcel in this order: callback binder, name, an empty string, a null
        // string. The receiving side has to read them back in the same order.
        Parcel parcel = service.obtainData();
        ParcelHelper.writeBinder(parcel, callback);
        parcel.writeString(packageName);
        parcel.writeString("");
        parcel.writeString(null);
        service.transact(parcel, 11);
    }

    @Override
    public final TaskImpl buildRequest(ApiClient apiClient) {
        ApiCallBuilder builder = ApiCallBuilder.newBuilder();
        // The call wraps this object's name in a new Ed25519Variant whose type byte is 3.
        builder.call = new Ed25519Variant(this.name, (byte) 3);
        builder.methodKey = 6696;
        return apiClient.submit(1, builder.build());
    }

    @Override
    public final String toString() {
        // Types 0 and 1 both print just the name, so SHA256_PREFIX gives "SHA256" and NO_PREFIX
        // gives "NO_PREFIX".
        switch (this.type) {
            case 0:
                String prefixName = this.name;
                return prefixName;
            case 1:
                String hashName = this.name;
                return hashName;
            default:
                return super.toString();
        }
    }

    @Override
    public final Object createHandler() {
        // 10 is the Android THREAD_PRIORITY_BACKGROUND value. Each call starts a new thread, and
        // this method does not stop it.
        HandlerThread handlerThread = new HandlerThread(this.name, 10);
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }
}
