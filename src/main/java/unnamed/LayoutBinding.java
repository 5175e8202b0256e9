/*
 * Only holds references: each view is typed as Object and passed in by the caller, with no lookup
 * or casting here, so users cast them to the view types they need; all six fields are fixed at
 * construction.
 */
package unnamed;

/**
 * View binding of the partnership game score (partnership_game_score_fragment): the root, the
 * contract score and title columns, and the two sides' overall scores. kind is the binding's tag
 * (13 for this layout).
 */
public final class LayoutBinding {
    public final Object root;
    public final Object contractScoreView;
    public final Object contractView;
    public final Object theyScoreView;
    public final Object weScoreView;
    public final byte kind;

    public LayoutBinding(Object root, Object contractScoreView, Object contractView, Object theyScoreView, Object weScoreView, byte kind) {
        this.root = root;
        this.contractScoreView = contractScoreView;
        this.contractView = contractView;
        this.theyScoreView = theyScoreView;
        this.weScoreView = weScoreView;
        this.kind = kind;
    }
}
