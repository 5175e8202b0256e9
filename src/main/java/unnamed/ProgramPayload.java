/*
 * Holds a fixed header; EMPTY is one shared payload with version 0 and a zero-length data array.
 */
package unnamed;

// A signed ads program as SignalFilterImpl reads it from a ConfigEntry: its header.
public final class ProgramPayload {
    public static final ProgramPayload EMPTY = new ProgramPayload(new ProgramHeader(0, new byte[0]));

    private final ProgramHeader header;

    public ProgramPayload(ProgramHeader header) {
        this.header = header;
    }

    public final ProgramHeader getHeader() {
        return header;
    }
}
