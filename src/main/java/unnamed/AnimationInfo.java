package unnamed;

// A fragment operation's animation effect (AndroidX DefaultSpecialEffectsController.AnimationInfo): end() completes it once.
public class AnimationInfo {
    public final Holder2 operation;
    // Run when the effect completes (the operation's completion step), if set.
    public Runnable onComplete;
    public boolean isComplete;

    public AnimationInfo(Holder2 operation) {
        this.operation = operation;
    }

    public final void end() {
        if (!isComplete) {
            isComplete = true;
            if (onComplete != null) {
                onComplete.run();
            }
        }
    }
}
