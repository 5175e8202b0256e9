/*
 * Turns a setting's elements into an array, validates it, and sorts it with the shared COMPARATOR
 * before handing it to FailureList.finish.
 */
package unnamed;

import java.util.Arrays;

public final class SortedArrayBuilder {
    public static final ElementComparator COMPARATOR = new ElementComparator();

    public SortedArrayBuilder(Setting setting) {
        FailureStore failureStore = FailureList.store;
        Object[] elements = (setting == null ? Preconditions2.listFrom(setting.listIterator(0)) : setting).toArray();
        int length = elements.length;
        ValidationConfig.checkElements(elements, length);
        Arrays.sort(elements, COMPARATOR);
        FailureList.finish(elements, length);
    }

    static {
        FailureStore failureStore = FailureList.store;
        // Class loading runs the constructor once on Setting.EMPTY.
        new SortedArrayBuilder(Setting.EMPTY);
        String tag = Tags.TAG;
    }
}
