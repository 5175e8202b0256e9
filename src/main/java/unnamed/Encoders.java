/*
 * Writes each entry into the buffer in array order, all at the same position; an empty array
 * writes nothing.
 */
package unnamed;

// Writes a group of fields one after another.
public final class Encoders {
    private Encoders() {
    }

    public static void writeAll(long position, OutputBuffer buffer, FieldEntry[] entries) {
        for (FieldEntry entry : entries) {
            entry.writeTo(position, buffer);
        }
    }
}
