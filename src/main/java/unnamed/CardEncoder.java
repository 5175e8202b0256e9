/*
 * Writes one stack frame through an ObjectWriter as five fields in a fixed order: address, symbol,
 * file, offset, importance.
 */
package unnamed;

import java.io.IOException;

public final class CardEncoder implements Reportable {

    public static final CardEncoder INSTANCE = new CardEncoder();

    public static final FieldKey ADDRESS_KEY = FieldKey.of("");
    public static final FieldKey SYMBOL_KEY = FieldKey.of("symbol");
    public static final FieldKey FILE_KEY = FieldKey.of("file");
    public static final FieldKey OFFSET_KEY = FieldKey.of("offset");
    public static final FieldKey IMPORTANCE_KEY = FieldKey.of("importance");

    @Override
    public final void encode(final Object after, final Object before) throws IOException {
        // Despite the parameter names, after is the frame and before is the writer; the frame must
        // be a StackFrame that is also FrameData.
        StackFrame first = (StackFrame) after;
        ObjectWriter writer = (ObjectWriter) before;

        long frameAddress = ((FrameData) first).address;
        // Address and offset go out as longs and importance as an int, matching the field types
        // read from the frame.
        writer.putLong(ADDRESS_KEY, frameAddress);

        String symbol = ((FrameData) first).symbol;
        writer.put(SYMBOL_KEY, symbol);

        String file = ((FrameData) first).file;
        writer.put(FILE_KEY, file);

        long frameOffset = ((FrameData) first).offset;
        writer.putLong(OFFSET_KEY, frameOffset);

        int frameImportance = ((FrameData) first).importance;
        writer.putInt(IMPORTANCE_KEY, frameImportance);
    }
}
