package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A web socket: frames go out through writer, and listener hears what happens to it.
 */
public final class Pipe {
    // Text frames are UTF-8.
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    // Makes the socket's reader and writer threads, and names them.
    public static ThreadFactory threadFactory = Executors.defaultThreadFactory();
    public static ThreadNamer threadNamer = (thread, name) -> thread.setName(name);

    public TaggedHolder2 listener;
    public WebSocketWriter writer;

    // Queues one frame of the given opcode (1 is text) for the writer thread.
    public final synchronized void send(byte opcode, byte[] payload) {
        writer.enqueueFrame(opcode, payload);
    }
}
