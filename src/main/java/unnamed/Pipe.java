/*
 * Holds one web-socket connection's socket, reader, writer and state. createSocket picks plain TCP
 * or TLS from the URL's scheme. send and disconnect hand frames to the writer's queue, and cleanup
 * tears everything down. The methods that change state are synchronized on the instance, so a
 * state check and a teardown never interleave. cleanup expects writer to be set.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A web socket: frames go out through writer, and listener hears what happens to it.
 */
public final class Pipe {
    // Text frames are UTF-8.
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    // Makes the socket's reader and writer threads, and names them.
    public static ThreadFactory threadFactory = Executors.defaultThreadFactory();
    /**
     * The default namer only calls Thread.setName; it can be replaced through this static field.
     */
    public static ThreadNamer threadNamer = (thread, name) -> thread.setName(name);

    public TaggedHolder2 listener;
    public WebSocketWriter writer;
    public WebSocketReader reader;
    public URI url;
    public WebSocketHandshake handshake;
    public Socket socket;
    // null until the connection starts
    public ConnectionState state;

    // ws:// is plain TCP (port 80 by default), wss:// is TLS (443).
    public Socket createSocket() throws IOException {
        String scheme = url.getScheme();
        int port = url.getPort();
        if ("ws".equals(scheme)) {
            // URI.getPort returns -1 when the URL names no port, so the scheme's default port is
            // used instead.
            return new Socket(url.getHost(), port == -1 ? 80 : port);
        }
        if ("wss".equals(scheme)) {
            SSLSocket sslSocket = (SSLSocket) SSLSocketFactory.getDefault().createSocket(url.getHost(), port == -1 ? 443 : port);
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            // Turning on HTTPS endpoint identification makes the TLS handshake check the server
            // certificate against the host name, which a bare SSLSocket does not do by default.
            sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
            sslSocket.setSSLParameters(sslParameters);
            return sslSocket;
        }
        // Any other scheme, including a null one, ends here, because the equals calls are made on
        // the literals.
        throw new WebSocketException("unsupported protocol: " + scheme);
    }

    // A connected socket says goodbye with a close frame; otherwise it is closed at once.
    public synchronized void disconnect() {
        if (state == ConnectionState.CONNECTED) {
            // Opcode 8 is the web-socket close frame, queued here with an empty payload.
            writer.enqueueFrame((byte) 8, new byte[0]);
            writer.closed = true;
        } else {
            cleanup();
        }
    }

    // Stops the reader and writer and closes the socket.
    public synchronized void cleanup() {
        // A repeated call returns here and does nothing.
        if (state == ConnectionState.DISCONNECTED) {
            return;
        }
        if (reader != null) {
            reader.stop();
        }
        writer.closed = true;
        writer.thread.interrupt();
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        // Set only after the socket closes, so a throw from close leaves the state as it was, and
        // a later cleanup goes through the teardown again.
        state = ConnectionState.DISCONNECTED;
    }

    // Queues one frame of the given opcode (1 is text) for the writer thread.
    public final synchronized void send(byte opcode, byte[] payload) {
        writer.enqueueFrame(opcode, payload);
    }
}
