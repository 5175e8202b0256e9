/*
 * Runs a pick-some-cards step on a hand. show() makes this the hand's selection listener and draws
 * the prompt. Each selection change calls onSelectionChanged and redraws the prompt. Once the
 * count is allowed, the trick area becomes the confirm button, and a tap there removes the prompt
 * and hands the selection to onResult. The prompt lines live in a tagged fragment that every
 * refresh replaces.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.briteren.android.cards.layout.BaseCardTableLayout;
import com.briteren.android.cards.layout.HandLayout;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Asks the player to pick between minCount and maxCount of the given cards in a hand (cards to
 * pass, to discard to the kitty): the prompt lines show in the table's info area, each change of
 * the selection goes to onSelectionChanged, and a tap on the trick area with a selection of an
 * allowed size gives it to onResult.
 */
public final class CardSelectionPrompt implements CardSelectionListener, View.OnClickListener {
    private static final String TAG = "SelectCardsPromptFragment";

    // The fragment's host, the activity whose fragment manager shows the prompt lines.
    public final Object host;
    public final HandLayout handLayout;
    public final List cards;
    public final int line1Res;
    public final int line2Res;
    public final int tapRes;
    public final int minCount;
    public final int maxCount;
    public final CardSet initialSelection;
    public final Function1 onResult;
    public final Function1 onSelectionChanged;

    public CardSelectionPrompt(Object host, HandLayout handLayout, List cards, int line1Res, int line2Res, int tapRes,
            int minCount, int maxCount, CardSet initialSelection, Function1 onResult, Function1 onSelectionChanged) {
        this.host = host;
        this.handLayout = handLayout;
        this.cards = cards;
        this.line1Res = line1Res;
        this.line2Res = line2Res;
        this.tapRes = tapRes;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.initialSelection = initialSelection;
        this.onResult = onResult;
        this.onSelectionChanged = onSelectionChanged;
    }

    /**
     * Makes the listed cards selectable, up to maxCount at once, and shows the prompt.
     */
    public final void show() {
        // The hand is wired up first, so refresh below counts the selection the hand already
        // holds.
        handLayout.selectionListener = this;
        handLayout.selectionCount = maxCount;
        handLayout.playableCards = cards;
        handLayout.refreshDimming();
        refresh();
    }

    /**
     * Shows the prompt lines for the current selection: the tap line only once the selection has
     * an allowed size, and only then does a tap on the trick area finish.
     */
    public final void refresh() {
        int selected = handLayout.getSelectedCards().size();
        // E.g. min 3, max 3: only exactly three cards complete the step. Min 0, max 2: the step is
        // complete with none selected, so the tap line shows at once.
        boolean complete = selected >= minCount && selected <= maxCount;
        BaseCardTableLayout table = table();
        if (table != null) {
            // Set before the fragment manager check, so the tap works even when the prompt lines
            // cannot be updated. Null takes the listener away again once the count leaves the
            // allowed range.
            table.trickLayout.setOnClickListener(complete ? this : null);
        }
        FragmentManager manager = fragmentManager();
        // When the host's state is already saved, the prompt lines stay as they are until a later
        // refresh.
        if (manager == null || manager.isStateSaved()) {
            return;
        }
        Fragment fragment = new SelectCardsPromptFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_LINE1", line1Res);
        bundle.putInt("ARG_LINE2", line2Res);
        // The info line carries tapRes only while the selection is complete; otherwise 0 goes in
        // its place.
        bundle.putInt("ARG_INFO", complete ? tapRes : 0);
        bundle.putInt("ARG_BUTTON", 0);
        fragment.setArguments(bundle);
        // replace under TAG swaps out the previous prompt rather than stacking another one, and
        // lets onClick find it by tag.
        manager.beginTransaction()
                .replace(com.briteren.android.bridge.R.id.full_layout_info_fragment_container, fragment, TAG)
                .commitAllowingStateLoss();
    }

    @Override
    public final void onResult(CardSet selection) {
        // The listener is told before the redraw, with the selection as a plain list.
        onSelectionChanged.invoke(selection.toList());
        refresh();
    }

    // The tap on the trick area: the prompt goes and the selection is the result.
    @Override
    public final void onClick(View view) {
        // Cleared first, so a second quick tap cannot deliver the result twice.
        view.setOnClickListener(null);
        FragmentManager manager = fragmentManager();
        if (manager != null) {
            Fragment fragment = manager.findFragmentByTag(TAG);
            if (fragment != null) {
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
        // Taken before refreshCardStates, so onResult gets the selection as it stood at the tap.
        List selection = handLayout.getSelectedCards();
        handLayout.refreshCardStates(false);
        onResult.invoke(selection);
    }

    private FragmentManager fragmentManager() {
        // Without a FragmentActivity host no prompt lines appear, but selecting cards and the tap
        // still work.
        return host instanceof FragmentActivity ? ((FragmentActivity) host).getSupportFragmentManager() : null;
    }

    private BaseCardTableLayout table() {
        ViewParent parent = handLayout.getParent();
        // Walks up the view tree. If the hand is not inside a BaseCardTableLayout, the result is
        // null and no tap handler is ever set.
        while (parent != null && !(parent instanceof BaseCardTableLayout)) {
            parent = parent.getParent();
        }
        return (BaseCardTableLayout) parent;
    }
}
