/*
 * Returns a raw-typed Guava ImmutableList, so callers cast its elements.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

// Builds the candidate list for one renderer's track group.
public interface RecordListFactory {
    ImmutableList buildRecords(int rendererIndex, FormatGroup group, int[] support);
}
