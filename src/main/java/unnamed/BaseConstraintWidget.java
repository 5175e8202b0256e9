/*
 * Plain data that a constraint layout pass reads and writes for one child. It holds five anchors
 * created with the widget, a size behaviour per axis that starts FIXED, and the frame, minimum
 * size, baseline offset and visibility the pass sets.
 */
package unnamed;

// ConstraintLayout's ConstraintWidget: a laid-out child's anchors, size rules and resolved frame.
public class BaseConstraintWidget {
    public final ConstraintAnchor leftAnchor = new ConstraintAnchor();
    public final ConstraintAnchor topAnchor = new ConstraintAnchor();
    public final ConstraintAnchor rightAnchor = new ConstraintAnchor();
    public final ConstraintAnchor bottomAnchor = new ConstraintAnchor();
    public final ConstraintAnchor baselineAnchor = new ConstraintAnchor();
    public final SizeMode[] dimensionBehaviors = {SizeMode.FIXED, SizeMode.FIXED};
    // -1 until a pass fixes the axis; 2 once it is resolved.
    public int horizontalResolution = -1;
    public int verticalResolution = -1;
    /**
     * The frame is all zero on a new widget until a pass sets it.
     */
    public int x;
    public int y;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public int baselineDistance;
    public int visibility;
}
