/*
 * Holds the views of one inflated prompt layout and fills one of two field groups according to
 * kind. The five-view constructor puts its views in the claim-result fields when kind is 2, and in
 * the game-over fields for any other kind. The four-view constructors fill only the first four
 * claim-result fields, whatever the kind, and leave messageView null. No constructor sets delegate
 * or content, so they stay null until a caller assigns them.
 */
package unnamed;

/**
 * View binding shared by two prompts, told apart by kind: 2 is the claim-result prompt
 * (claim_result_prompt), 7 the game-over prompt (game_over_prompt). The constructor takes the root
 * and five views in the order each screen passes them.
 */
public final class GameOverBinding {
    public final byte kind;
    public final Object root;
    // Claim result (kind 2).
    public Object basicView;
    public Object continueButton;
    public Object detailedView;
    public Object label;
    public Object messageView;
    // Game over (kind 7).
    public Object winnerLine;
    public Object mainMenuButton;
    public Object playAgainButton;
    public Object scoresLine;
    public Object animationContainer;
    // as a full-screen ad load's outcome: its loader
    public Object delegate;
    // as a Play services client's settings (ClientSettings): the required scopes; label is the
    // client's name
    public Object content;

    // kind 19: a native ad load's outcome holder (its pipeline, callback, trace client, trace and params)
    public GameOverBinding(Object root, Object view1, Object view2, Object view3, Object view4, byte kind, boolean unused) {
        this.kind = kind;
        this.root = root;
        this.basicView = view1;
        this.continueButton = view2;
        this.detailedView = view3;
        this.label = view4;
    }

    // kind 5: a signals component's entry (its two lazy ends, the composite provider and the stream twice)
    public GameOverBinding(Object root, Object view1, Object view2, Object view3, Object view4, byte kind) {
        // Passes false for the boolean, so this does the same four-view fill.
        this(root, view1, view2, view3, view4, kind, false);
    }

    public GameOverBinding(Object root, Object view1, Object view2, Object view3, Object view4, Object view5, byte kind) {
        this.kind = kind;
        this.root = root;
        // Only kind 2 picks the claim-result fields; 7, or any other value, picks the game-over
        // ones, so with kind 7 view1 lands in winnerLine.
        if (kind == 2) {
            this.basicView = view1;
            this.continueButton = view2;
            this.detailedView = view3;
            this.label = view4;
            this.messageView = view5;
        } else {
            this.winnerLine = view1;
            this.mainMenuButton = view2;
            this.playAgainButton = view3;
            this.scoresLine = view4;
            this.animationContainer = view5;
        }
    }
}
