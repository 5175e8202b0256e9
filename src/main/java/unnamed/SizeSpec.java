/*
 * Holds a type code, an entry list and a payload array, and maps the type code to a buffer size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SizeSpec {

    public final List entries;

    public final short typeCode;

    public final byte[] payload;

    public SizeSpec(int sizeCode, String typeMap, int typeCode, ArrayList entries, byte[] payload) {
        // The cast keeps only the low 16 bits, so 65538 becomes 2.
        this.typeCode = (short) typeCode;
        // Null becomes the shared empty list; otherwise this is a read-only view, so later changes
        // to the passed list still show through.
        this.entries  = entries == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(entries);
        this.payload = payload;
    }

    // Buffer size for the type code; 0 for codes without one
    public final int getBufferSize() {
        int text_blen = 0;
        switch(typeCode) {
            case 1:
                break;
            case 2:
                text_blen = 2048;
                break;
            case 3:
                text_blen = 512;
                break;
            default:
        }
        return text_blen;
    }

}
