/*
 * Writes a blob record through an ObjectWriter as two fields, the clear bytes and then the
 * encrypted list.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class BlobEncoder implements Reportable {

    public static final BlobEncoder INSTANCE = new BlobEncoder();

    public static final FieldKey CLEAR_BLOB_KEY = FieldKey.of("clearBlob");
    public static final FieldKey ENCRYPTED_BLOB_KEY = FieldKey.of("encryptedBlob");

    @Override
    public final void encode(final Object input, final Object output) throws IOException {
        // The input must be a BlobRecord that is also BlobFields, and the output an ObjectWriter,
        // or the casts throw.
        BlobRecord blob = (BlobRecord) input;
        ObjectWriter writer = (ObjectWriter) output;

        byte[] clearBytes = ((BlobFields) blob).bytes;
        writer.put(CLEAR_BLOB_KEY, clearBytes);

        ArrayList encryptedList = ((BlobFields) blob).encrypted;
        writer.put(ENCRYPTED_BLOB_KEY, encryptedList);
    }
}
