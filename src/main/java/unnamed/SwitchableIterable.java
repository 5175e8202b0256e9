/*
 * Iterable over a source with an element transform; the mode byte chooses which iterator class
 * walks it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class SwitchableIterable implements IterableSource {
    public final byte mode;
    public final IterableSource source;
    public final ElementTransform context;

    public SwitchableIterable(IterableSource source, ElementTransform context, byte mode) {
        this.mode = mode;
        // Mode 1 accepts a null context; every other mode requires a non-null one.
        switch (mode) {
            case 1:
                this.source = source;
                this.context = context;
                break;
            default:
                Objects.requireNonNull(context);
                this.source = source;
                this.context = context;
                break;
        }
    }

    @Override
    public final Iterator iterator() {
        // Mode 0 uses ModeZeroIterator, and every other mode, including 1, uses
        // DefaultModeIterator; each iterator is given this object.
        return switch (this.mode) {
            case 0 -> new ModeZeroIterator(this);
            default -> new DefaultModeIterator(this);
        };
    }
}
