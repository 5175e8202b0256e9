/*
 * One random key is made per instance and reused, so every request from it carries the same
 * Sec-WebSocket-Key. Callers write handshakeRequest's bytes, then pass the reply's status line to
 * checkStatusLine and its headers to checkHeaders; either throws WebSocketException to abort.
 */
package unnamed;

import android.util.Base64;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;

// A web socket's opening handshake (RFC 6455): the client's upgrade request and the checks on the server's reply.
public final class WebSocketHandshake {
    public final URI url;
    private final String key;

    public WebSocketHandshake(URI url) {
        this.url = url;
        // 16 random bytes in unwrapped Base64 always give a 24-character key.
        byte[] nonce = new byte[16];
        new SecureRandom().nextBytes(nonce);
        this.key = Base64.encodeToString(nonce, Base64.NO_WRAP);
    }

    public byte[] handshakeRequest() {
        String path = url.getRawPath() == null || url.getRawPath().isEmpty() ? "/" : url.getRawPath();
        if (url.getRawQuery() != null) {
            path = path + "?" + url.getRawQuery();
        }
        String host = url.getPort() == -1 ? url.getHost() : url.getHost() + ":" + url.getPort();
        String request = "GET " + path + " HTTP/1.1\r\nHost: " + host + "\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Version: 13\r\nSec-WebSocket-Key: " + key + "\r\n\r\n";
        return request.getBytes(StandardCharsets.UTF_8);
    }

    // Only 101 Switching Protocols opens the socket.
    public void checkStatusLine(String statusLine) {
        // Limit 3 keeps the reason phrase whole; a line with no space gives code -1, while a
        // non-numeric code makes parseInt throw NumberFormatException.
        String[] parts = statusLine.split(" ", 3);
        int code = parts.length > 1 ? Integer.parseInt(parts[1]) : -1;
        if (code != 101) {
            throw new WebSocketException("connection failed: unknown status code " + code);
        }
    }

    // The headers arrive lowercased.
    public void checkHeaders(Map headers) {
        // Values are compared exactly and case-sensitively.
        if (!"websocket".equals(headers.get("upgrade"))) {
            throw new WebSocketException("connection failed: missing header field in server handshake: Upgrade");
        }
        if (!"upgrade".equals(headers.get("connection"))) {
            throw new WebSocketException("connection failed: missing header field in server handshake: Connection");
        }
    }
}
