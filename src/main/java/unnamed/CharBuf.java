/*
 * Holds a char array that starts at 128 and grows on demand.
 */
package unnamed;

/**
 * The JSON writer's growable character buffer (kotlinx.serialization's JsonToStringWriter, which
 * is not on the class path): chars holds the text, length how much of it is written.
 */
public final class CharBuf {
    public Object chars = new char[128];
    public int length;

    // Grows the buffer so that additional chars fit after position.
    public final void ensureCapacity(int position, int additional) {
        // With 128 chars, position 120 and 20 more chars need 140, so the buffer becomes max(140,
        // 256) = 256. Doubling spares repeated appends from a copy each time; copyOf keeps the
        // existing text, and length is left unchanged.
        char[] buffer = (char[]) chars;
        int needed = position + additional;
        if (buffer.length < needed) {
            chars = java.util.Arrays.copyOf(buffer, Math.max(needed, buffer.length * 2));
        }
    }
}
