/*
 * onViewCreated sizes and places the trick view, wires the taps and shows the last trick;
 * showTrick then redraws one trick, its title and its arrows each time the index moves. trickIndex
 * is the only state the arrows share, and the arguments are read afresh on every call. The covered
 * prompt is hidden when the view is made and shown again in onDestroyView, so the two calls must
 * stay paired.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.briteren.android.bridge.R;
import com.briteren.android.cards.layout.TrickLayout;

import java.util.ArrayList;

/**
 * Shows the played tricks over the table, the last one first, in a trick view placed where the
 * table's own trick area is (ARG_TRICK_LEFT/TOP/WIDTH/HEIGHT). Previous and next step through
 * the tricks; a tap elsewhere closes it. A prompt container it covers
 * ("covered_prompt_container", -1 for none) is hidden while it shows.
 */
public final class LastTrickFragment extends BaseFragment {
    /**
     * Index into ARG_TRICKS of the trick on show; set by onViewCreated and by showTrick.
     */
    public int trickIndex;

    public LastTrickFragment() {
        super(R.layout.last_trick_fragment);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Bundle args = requireArgs();
        ArrayList tricks = (ArrayList) EnumEntries.getSerializable(args, "ARG_TRICKS", ArrayList.class);
        // Starts on the last trick, e.g. 5 tricks give index 4; the list must hold at least one
        // trick, since showTrick gets this index.
        trickIndex = tricks.size() - 1;
        View trickView = view.findViewById(R.id.last_trick_trick_layout);
        int width = args.getInt("ARG_TRICK_WIDTH");
        int height = args.getInt("ARG_TRICK_HEIGHT");
        // Before the table is laid out the trick area has no size; the layout's own size stays.
        if (width > 0 && height > 0) {
            // FrameLayout margins place the trick view over the table's trick area at the same
            // size.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.leftMargin = args.getInt("ARG_TRICK_LEFT");
            params.topMargin = args.getInt("ARG_TRICK_TOP");
            trickView.setLayoutParams(params);
        }
        // A tap on the background closes; the arrows have their own listeners and take their taps
        // first.
        view.setOnClickListener(v -> close());
        view.findViewById(R.id.last_trick_previous).setOnClickListener(v -> showTrick(trickIndex - 1));
        view.findViewById(R.id.last_trick_next).setOnClickListener(v -> showTrick(trickIndex + 1));
        setCoveredPromptVisibility(View.INVISIBLE);
        showTrick(trickIndex);
    }

    @Override
    public final void onDestroyView() {
        // Shown again before the view goes, whether it closed by a tap or the parent removed it.
        setCoveredPromptVisibility(View.VISIBLE);
        super.onDestroyView();
    }

    private void showTrick(int index) {
        Bundle args = requireArgs();
        // Read again on each call rather than kept, so the list always comes from the arguments.
        ArrayList tricks = (ArrayList) EnumEntries.getSerializable(args, "ARG_TRICKS", ArrayList.class);
        trickIndex = index;
        View view = requireView();
        // The seating is turned by two seats when the player sits in the partner's place, as on
        // the table.
        int seatOrder = args.getBoolean("ARG_SWAP_POSITION_WITH_PARTNER") ? 2 : 0;
        // ARG_TRICK_CARD_TAGS holds an empty set per trick, so the cards get no tags (bit 32: the
        // layout's empty tag map).
        TrickLayout.applyState((TrickLayout) view.findViewById(R.id.last_trick_trick_layout),
                (TrickState) tricks.get(index), HighlightWinnerType.ONLY_WHEN_TRICK_IS_FULLY_PLAYED, false,
                seatOrder, args.getInt("ARG_MY_PLAYER_INDEX"), null, 32);
        // The list starts at the first trick unless it holds the last trick alone.
        ((TextView) view.findViewById(R.id.last_trick_title)).setText(index == tricks.size() - 1
                ? getString(R.string.menu_play_last_trick)
                : getString(R.string.last_trick_title, index + 1));
        // The title above uses index + 1, so index 0 is trick 1, and the last index gets the
        // last-trick title; the arrows hide at the two ends, so previous never goes below 0 and
        // next never past the last trick.
        view.findViewById(R.id.last_trick_previous).setVisibility(index > 0 ? View.VISIBLE : View.INVISIBLE);
        view.findViewById(R.id.last_trick_next).setVisibility(index < tricks.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    private void close() {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.remove(this);
        // Allows the removal after the state is saved, where a plain commit would throw; the
        // removal may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private void setCoveredPromptVisibility(int visibility) {
        // -1, the default when the argument is absent, means no prompt to touch; a missing parent,
        // parent view or container is skipped as well.
        int containerId = requireArgs().getInt("covered_prompt_container", -1);
        Fragment parent = getParentFragment();
        if (containerId != -1 && parent != null && parent.getView() != null) {
            View container = parent.getView().findViewById(containerId);
            if (container != null) {
                container.setVisibility(visibility);
            }
        }
    }
}
