/*
 * The lists are untyped, so callers must know the element type they hold.
 */
package unnamed;

import java.util.List;

/**
 * A rubber-style score's points per side, North-South then East-West, at the start and the end.
 */
public interface OffsetLayout {

    List getStartOffsets();

    List getEndOffsets();
}
