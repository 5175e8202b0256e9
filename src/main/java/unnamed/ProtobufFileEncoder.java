/*
 * Encodes a file record into an ObjectEncoderContext as two fields, its filename and then its raw
 * contents bytes, through a single shared instance.
 */
package unnamed;

import java.io.IOException;

public final class ProtobufFileEncoder implements Reportable {
    public static final ProtobufFileEncoder INSTANCE = new ProtobufFileEncoder();
    public static final FieldDescriptor FILENAME_KEY = FieldDescriptor.of("filename");
    public static final FieldDescriptor CONTENTS_KEY = FieldDescriptor.of("contents");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The payload is typed as FileWrapper but read as FileData, so it must be a FileData or a
        // ClassCastException follows.
        FileWrapper fileData = (FileWrapper) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        String str = ((FileData) fileData).filename;
        objectEncoderContext.add(FILENAME_KEY, str);
        byte[] bArr = ((FileData) fileData).contents;
        objectEncoderContext.add(CONTENTS_KEY, bArr);
    }
}
