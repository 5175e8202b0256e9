/*
 * Serializer for StoredData. Reading parses the stream and falls back to the default instance on
 * any failure, and writing delegates to StoredData.write. The default is fetched once when the
 * class loads and shared by getDefaultValue and readFrom.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DataSerializer implements StoreSerializer {
    public static final DataSerializer INSTANCE = new DataSerializer();
    public static final StoredData DEFAULT_VALUE;

    static {
        StoredData defaultInstance = StoredData.getDefault();
        DEFAULT_VALUE = defaultInstance;
    }

    @Override
    public Object getDefaultValue() {
        return DEFAULT_VALUE;
    }

    @Override
    public Object readFrom(InputStream input, n40 continuation) {
        StoredData data;
        try {
            // The cast requires a FileInputStream; any other stream throws ClassCastException,
            // which the catch turns into the default value, the same as a parse error.
            data = StoredData.parse((FileInputStream) input);
        } catch (Exception e) {
            data = DEFAULT_VALUE;
        }

        return data;
    }

    /**
     * Writing has no fallback: an IOException from write reaches the caller, and a value that is
     * not StoredData fails the cast.
     */
    @Override
    public Object writeTo(Object value, OutputStream output, n40 continuation) throws IOException {
        ((StoredData) value).write(output);
        return UnitObject.INSTANCE;
    }
}
