/*
 * Builds masked WebSocket frames and queues them as ByteBuffers for a writer thread. The
 * constructor creates the thread from Pipe's factory and names it with the given number, but does
 * not start it. enqueueFrame encodes a frame with buildFrame and adds it to the blocking queue.
 * Once closed is set, it refuses every frame except a first close frame.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.security.SecureRandom;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;

public final class WebSocketWriter {
    public WritableByteChannel channel;
    public final Pipe owner;
    public boolean closeSent;
    public volatile boolean closed = false;
    public final Random random = new SecureRandom();
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    public final Thread thread;

    public WebSocketWriter(Pipe pipe, int i) {
        Thread newThread = Pipe.threadFactory.newThread(new TaskRunnable4(this, (byte) 26));
        this.thread = newThread;
        this.closeSent = false;
        ThreadNamer threadNamer = Pipe.threadNamer;
        String str = "TubeSockWriter-" + i;
        threadNamer.getClass();
        newThread.setName(str);
        this.owner = pipe;
    }

    /**
     * b | 128 sets the top bit of the first byte. Payloads under 126 bytes use one length byte;
     * payloads up to 65535 use the marker 126 plus a 2-byte length; larger payloads use 127 plus
     * an 8-byte length. The mask bit is set in the length byte, so the markers appear as -2 and
     * -1, and each header is followed by a 4-byte mask. For example, a 10-byte payload gives a
     * 16-byte buffer.
     */
    public final ByteBuffer buildFrame(byte b, byte[] bArr) {
        int i = b | 128;
        int i2 = 6;
        if (bArr.length < 126) {
            i2 = 6;
        } else if (bArr.length <= 65535) {
            i2 = 8;
        } else {
            i2 = 14;
        }
        ByteBuffer allocate = ByteBuffer.allocate(bArr.length + i2);
        allocate.put((byte) i);
        if (bArr.length < 126) {
            allocate.put((byte) (bArr.length | 128));
        } else if (bArr.length <= 65535) {
            allocate.put((byte) -2);
            allocate.putShort((short) bArr.length);
        } else {
            allocate.put((byte) -1);
            allocate.putInt(0);
            allocate.putInt(bArr.length);
        }
        byte[] bArr2 = new byte[4];
        this.random.nextBytes(bArr2);
        allocate.put(bArr2);
        // Each payload byte is XORed with mask byte i % 4, using a fresh random mask for every
        // frame.
        for (int i3 = 0; i3 < bArr.length; i3++) {
            allocate.put((byte) (bArr[i3] ^ bArr2[i3 % 4]));
        }
        // flip makes the buffer readable from position 0 up to the bytes written.
        allocate.flip();
        return allocate;
    }

    /**
     * synchronized keeps the closed check, the closeSent update and the queue insertion together
     * for concurrent callers.
     */
    public final synchronized void enqueueFrame(byte b, byte[] bArr) {
        ByteBuffer buildFrame = buildFrame(b, bArr);
        // After close, only one close frame (opcode 8) may still be queued. closeSent records that
        // it was queued, so a second one is refused.
        if (this.closed && (this.closeSent || b != 8)) {
            throw new WebSocketException("Shouldn't be sending");
        }
        if (b == 8) {
            this.closeSent = true;
        }
        this.queue.add(buildFrame);
    }
}
