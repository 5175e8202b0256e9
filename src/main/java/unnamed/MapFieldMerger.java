/*
 * Merges one map field into another, copying the target first when it is frozen.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

public final class MapFieldMerger {

  public static MapFieldLite merge(Object targetFieldObj, Object fromFieldObj) {
    MapFieldLite targetField = (MapFieldLite) targetFieldObj;
    MapFieldLite fromField = (MapFieldLite) fromFieldObj;
    // An empty source leaves the target untouched, so the same object is returned.
    if (!fromField.isEmpty()) {
      // An immutable target is copied before merging, so callers must use the returned map rather
      // than the argument.
      if (!targetField.isMutable()) {
        targetField = targetField.mutableCopy();
      }
      targetField.mergeFrom(fromField);
    }
    return targetField;
  }
}
