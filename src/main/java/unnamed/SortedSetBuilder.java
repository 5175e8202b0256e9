package unnamed;

import java.util.Arrays;

/**
 * Builder that sorts its elements by natural ordering and drops duplicates.
 */
public final class SortedSetBuilder extends SetBuilderBase {
    
    public SortedSetBuilder(int expectedSize) {
        super(expectedSize);
    }
    
    @Override
    public final SetBuilderBase add(Object obj) {
        super.add(obj);
        return this;
    }
    
    /**
     * Sequence: Array → Sort → Remove duplicates → Trim → ImmutableSortedSet
     */
    public final ImmutableSortedSet build() {
        // The builder's own array is sorted and compacted in place. shared is set afterwards
        // because the result may keep this same array.
        Object[] array = (Object[]) this.contents;
        int size = this.size;
        
        NaturalOrdering comparator = NaturalOrdering.INSTANCE;
        
        ImmutableSortedSet result;
        
        if (size == 0) {
            result = SortedSets.emptySet(comparator);
        } else {
            // Nulls are rejected before sorting.
            ArrayValidator.checkElementsNotNull(array, size);
            
            Arrays.sort(array, 0, size, comparator);
            
            // In-place removal of neighbours that compare equal
            int newSize = 1;
            for (int i = 1; i < size; ++i) {
                Object element = array[i];
                Object compareWith = array[newSize - 1];
                
                // After sorting, elements comparing equal are dropped and the first is kept. For
                // example, [3,1,3,2] becomes [1,2,3] with newSize 3.
                if (comparator.compare(element, compareWith) != 0) {
                    array[newSize] = element;
                    ++newSize;
                }
            }
            
            // Clearing the tail releases references to dropped elements.
            Arrays.fill(array, newSize, size, null);
            
            // Copy only when less than half of the array is used
            Object[] resultArray = newSize < array.length / 2 ?
                    Arrays.copyOf(array, newSize) : array;
            
            result = new ImmutableSortedSet(ArrayUtils.fromArray(resultArray, newSize), comparator);
        }
        
        this.size = result.elements.size();
        shared = true;
        
        return result;
    }
}
