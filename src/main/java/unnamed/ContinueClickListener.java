/*
 * On a click, removes its fragment through the parent fragment manager with
 * commitAllowingStateLoss, so the removal does not throw after state is saved; kind is ignored.
 */
package unnamed;

import android.view.View;

/**
 * The select-cards prompt's continue button: the prompt goes away.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final SelectCardsPromptFragment fragment;

    public ContinueClickListener(SelectCardsPromptFragment fragment, byte kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }
}
