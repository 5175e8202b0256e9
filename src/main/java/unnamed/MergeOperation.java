/*
 * Combines two values stored under one data-tree path into the value to keep there.
 */
package unnamed;

// Folds a value into what is stored at a path of the data tree.
public interface MergeOperation {
    Object merge(DeltaPath path, Object first, Object second);
}
