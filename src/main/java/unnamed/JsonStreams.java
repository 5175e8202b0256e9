package unnamed;

import java.io.IOException;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONTokener;

// Gson's Streams.parse: reads one JSON value from the reader into a tree; empty text is JSON null.
public final class JsonStreams {
    private JsonStreams() {
    }

    public static JsonNode parse(JsonStreamReader reader) throws IOException {
        StringWriter text = new StringWriter();
        char[] buffer = new char[4096];
        for (int n; (n = reader.in.read(buffer)) != -1; ) {
            text.write(buffer, 0, n);
        }
        if (text.toString().trim().isEmpty()) {
            return new JsonNode(org.json.JSONObject.NULL);
        }
        try {
            return new JsonNode(new JSONTokener(text.toString()).nextValue());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
