/*
 * Gathers small static helpers that share no state and can be called in any order: lookup of a
 * view by id below a root, a null check over an array prefix, lifecycle-scope access, null-safe
 * equality, opening the play screen for a preview game, building per-hand card lists for the
 * table, and a program check that never passes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.briteren.android.bridge.BridgePlayActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Library helpers the callers reach under one name: AndroidX ViewBindings.findChildViewById (as the
 * generated *Binding classes use it), LifecycleOwner.lifecycleScope, Guava's
 * ObjectArrays.checkElementsNotNull and a null-safe equality check.
 */
public final class ArrayValidator {

    /**
     * Looks for the id among the root's children and their descendants, not at the root itself;
     * null when the root is no ViewGroup or nothing has the id.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        // Children are searched in index order, and each child's findViewById also tests the child
        // itself, so the first child whose subtree holds the id wins.
        for (int i = 0; i < childCount; i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findChildById(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    // On a fragment's resume (the bidding review's): its view is drawn again.
    public static void validate(View rootView) {
        rootView.invalidate();
    }

    public static Object[] checkElementsNotNull(Object[] array, int length) {
        // Only indexes 0 to length-1 are checked; a length above array.length throws
        // ArrayIndexOutOfBoundsException, and the same array comes back for chaining.
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    // lifecycleScope is always a LifecycleCoroutineScopeImpl; callers keep it under that type.
    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static boolean arraysEqual(Object a, Object b) {
        // Two nulls are equal; for two arrays this is reference identity, since arrays inherit
        // Object.equals.
        return Objects.equals(a, b);
    }

    // "Play from here": the play screen opens the one-off game PlayPreview.toGameConfig stored, with the user in the seat.
    public static void openPreview(HostActivity activity, BridgeGameConfig config, int seat) {
        // Unlike startGame on the main menu, no new-game flag is put; the screen only gets the
        // temporary save name and the user's seat index.
        Intent intent = new Intent(activity, BridgePlayActivity.class);
        intent.putExtra("EXTRA_SAVED_GAME_NAME", "TEMP_SAVED_GAME_NAME");
        intent.putExtra("EXTRA_MY_PLAYER_INDEX", seat);
        activity.startActivity(intent);
    }

    // The card table's four hands: the shown hands' cards face up, else as many card backs as each
    // hand holds.
    public static List<List<Card>> toHandViews(PathList hands, PathList shown, boolean faceUp) {
        List<List<Card>> views = new ArrayList<>();
        // Builds one list per segment of hands, and faceUp applies to every hand at once, so when
        // it is set, shown needs at least as many segments as hands. Example: with faceUp false, a
        // 13-card segment gives 13 backs.
        for (int i = 0; i < hands.segments.size(); i++) {
            views.add(faceUp ? shown.getSegment(i).toList() : CardBacks.cardBacks(hands.getSegment(i).size()));
        }
        return views;
    }

    // A signed ads program's check (SignalFilterImpl): no signing key is bundled (ValidationConfig.current()), so no
    // program verifies.
    public static boolean verify(short version, byte[] data, Object keys) {
        return false;
    }
}
