package unnamed;

import android.view.View;

public final class DeferredViewUpdate implements Runnable {
    public final byte type;
    public final View view;
    public final RoundFragment owner;
    public final ScoredRound data;

    public DeferredViewUpdate(RoundFragment owner, View view, ScoredRound scoredRound, byte b) {
        this.type = b;
        this.owner = owner;
        this.view = view;
        this.data = scoredRound;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.type;
        if (b == 0) {
            if (this.owner.getHostActivity() != null) {
                this.owner.bindRound(this.view, this.data);
                return;
            }
            return;
        }
        if (b == 1) {
            if (this.owner.getHostActivity() != null) {
                this.owner.bindRound(this.view, this.data);
                return;
            }
            return;
        }
        if (this.owner.getHostActivity() != null) {
            this.owner.bindRound(this.view, this.data);
        }
    }
}
