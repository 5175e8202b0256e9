/*
 * Forwards every click to its Action, ignoring the view; kind is stored but never changes what a
 * click does.
 */
package unnamed;

import android.view.View;

/**
 * A tap on one of the table's contract sections runs its action (kind 0: the result section,
 * 1: the solution section).
 */
public final class ContractClickListener implements View.OnClickListener {
    public final Action action;
    public final byte kind;

    public ContractClickListener(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        action.invoke();
    }
}
