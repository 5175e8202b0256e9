/*
 * Ordinals run FIXED 0, WRAP_CONTENT 1, MATCH_PARENT 2, so reordering the constants changes them.
 */
package unnamed;

// ConstraintWidget.DimensionBehaviour: how a widget's size is set on one axis.
public enum SizeMode {
    FIXED,
    WRAP_CONTENT,
    MATCH_PARENT
}
