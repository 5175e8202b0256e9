/*
 * Adapts one of three sources into an Iterable, chosen by kind. Kind 0 wraps an Object array in
 * o1, kind 1 invokes a uu0 and wraps the resulting Iterator in u41, and any other value wraps an
 * se0 in re0. Each iterator() call builds a fresh iterator.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceWrapper implements Iterable, c91 {

    // Selects how source is iterated
    public final byte kind;

    public final Object source;

    public SequenceWrapper(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                Object[] arr = (Object[]) source;
                return new o1(arr);
            case 1:
                uu0 action = (uu0) source;
                Iterator originalIterator = (Iterator) action.invoke();
                return new u41(originalIterator);
            default:
                se0 input = (se0) source;
                return new re0(input);
        }
    }
}
