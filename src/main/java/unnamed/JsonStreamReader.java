package unnamed;

import java.io.Reader;

// Gson's JsonReader as the lenient parse uses it: the text to read and the strictness to read it with.
public final class JsonStreamReader {
    public final Reader in;
    public JsonStrictness strictness;

    public JsonStreamReader(Reader in) {
        this.in = in;
    }
}
