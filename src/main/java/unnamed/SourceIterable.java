/*
 * A set view over a MapSource; each call to iterator returns a fresh SourceIterator over the same
 * source.
 */
package unnamed;

import java.util.Iterator;

public final class SourceIterable extends MapViewSet {
    public final MapSource source2;

    public SourceIterable(MapSource source) {
        super(source, (byte) 1);
        this.source2 = source;
    }

    @Override
    public final Iterator iterator() {
        return new SourceIterator(this.source2);
    }
}
