/*
 * Three constructors choose a kind from their thread-name format: 0 for push request, 1 for push
 * headers and 2 for push reset. Each stores only the session and stream id. On execute, kinds 0
 * and 1 write a CANCEL reset for the stream and drop its id from the session's currentPushRequests
 * only if that write succeeds. Kind 2 writes nothing and only drops the id. Every removal is done
 * while holding the session's monitor.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class PushCancelTask extends NamedTask {
    public final byte kind;
    public final Http2Session connection;
    public final int streamId;

    public PushCancelTask(Http2Session connection, Object[] formatArgs, int streamId, ArrayList headerList, boolean inFinished) {
        super("OkHttp %s Push Headers[%s]", formatArgs);
        this.kind = 1;
        this.connection = connection;
        this.streamId = streamId;
    }

    public PushCancelTask(Http2Session connection, Object[] formatArgs, int streamId, StreamErrorCode errorCode) {
        super("OkHttp %s Push Reset[%s]", formatArgs);
        this.kind = 2;
        this.connection = connection;
        this.streamId = streamId;
    }

    public PushCancelTask(Http2Session connection, Object[] formatArgs, int streamId, ArrayList headerList) {
        super("OkHttp %s Push Request[%s]", formatArgs);
        this.kind = 0;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override  // NamedTask
    public final void execute() {
        switch(this.kind) {
            case 0: {
                // getClass throws if pushObserver is null, before any frame is written.
                this.connection.pushObserver.getClass();
                try {
                    // An IOException here skips the removal below and is swallowed, so the id
                    // stays in currentPushRequests.
                    this.connection.writer.resetStream(this.streamId, StreamErrorCode.CANCEL);
                    Http2Session session = this.connection;
                    // The id is removed while holding the session's monitor.
                    synchronized(session) {
                        this.connection.currentPushRequests.remove(this.streamId);
                    }
                }
                catch(IOException unused_ex) {
                }
                return;
            }
            case 1: {
                this.connection.pushObserver.getClass();
                try {
                    this.connection.writer.resetStream(this.streamId, StreamErrorCode.CANCEL);
                    Http2Session session = this.connection;
                    synchronized(session) {
                        this.connection.currentPushRequests.remove(this.streamId);
                    }
                }
                catch(IOException unused_ex) {
                }
                return;
            }
            default: {
                // No reset frame is written for this kind; only the id is dropped.
                this.connection.pushObserver.getClass();
                synchronized(this.connection) {
                    this.connection.currentPushRequests.remove(this.streamId);
                }
            }
        }
    }
}
