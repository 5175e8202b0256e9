/*
 * Starts a pending transition on a scene root at the next pre-draw, once layout has produced the
 * new state. It is registered both as a pre-draw and as an attach-state listener, and whichever
 * fires first unregisters both. onPreDraw records the transition in the shared running-transitions
 * map, captures values, pairs start and end values, cancels overlapping animators, then creates
 * and runs animators. If the root detaches first, the root's running transitions are resumed and
 * the captured values are cleared instead.
 */
package unnamed;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowId;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * Both fields must be set before registration, since each callback dereferences them.
     */
    public TransitionBase transition;
    public FrameLayout sceneRoot;

    @Override
    public final boolean onPreDraw() {
        ArrayList previousRunningTransitions;
        final TransitionBase transition = this.transition;
        final FrameLayout sceneRoot = this.sceneRoot;
        // Unregistering from both lists first makes this run at most once per registration.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        // The root must still be pending; if it was already removed, nothing starts, and returning
        // true still lets the frame draw.
        if (!TransitionRegistry.pendingSceneRoots.remove(sceneRoot)) {
            return true;
        }
        HashMapCompat runningTransitions = TransitionRegistry.getRunningTransitions();
        ArrayList currentTransitions = (ArrayList) runningTransitions.get(sceneRoot);
        // The first transition on a root gets a new list stored in the shared map; an existing
        // non-empty list is copied because the new transition is added to the live list next.
        if (currentTransitions == null) {
            currentTransitions = new ArrayList<>();
            runningTransitions.put(sceneRoot, currentTransitions);
            previousRunningTransitions = null;
        } else if (currentTransitions.size() > 0) {
            previousRunningTransitions = new ArrayList<>(currentTransitions);
        } else {
            previousRunningTransitions = null;
        }
        currentTransitions.add(transition);
        transition.addListener(new ViewDetachRemover(this, runningTransitions));
        // Values are captured before the earlier transitions are resumed below, so this order
        // stays as it is.
        transition.captureValues(sceneRoot, false);
        if (previousRunningTransitions != null) {
            int size = previousRunningTransitions.size();
            for (int i = 0; i < size; i++) {
                ((TransitionBase) previousRunningTransitions.get(i)).resume(sceneRoot);
            }
        }
        // Every match appends to both lists, so index k of startValuesList pairs with index k of
        // endValuesList, and null marks a missing side.
        transition.startValuesList = new ArrayList<>();
        transition.endValuesList = new ArrayList<>();
        GameBridge oldBridge = transition.startValuesMaps;
        GameBridge newBridge = transition.endValuesMaps;
        // Copies of the view-keyed maps, so each view can be removed once it is paired, which
        // pairs it at most once while the originals stay intact.
        ParameterList unmatchedStartValues = new HashMapCompat((HashMapCompat) oldBridge.viewValues);
        ParameterList unmatchedEndValues = new HashMapCompat((HashMapCompat) newBridge.viewValues);
        // Pair start and end values in the order the transition asks for
        for (int i = 0; i < transition.matchOrder.length; i++) {
            // A matchOrder of {1, 3} first pairs views that are the same instance in both maps,
            // then pairs replaced views that share an id.
            int matchOrder = transition.matchOrder[i];
            switch (matchOrder) {
                case 1:
                    // Matches by identical View instance; the loop walks backward because
                    // removeAt(j) shifts the entries after j.
                    for (int j = unmatchedStartValues.count - 1; j >= 0; j--) {
                        View startView = (View) unmatchedStartValues.keyAt(j);
                        if (startView != null && transition.isValidTarget(startView)) {
                            CapturedValues end = (CapturedValues) unmatchedEndValues.remove(startView);
                            if (end != null && transition.isValidTarget(end.view)) {
                                CapturedValues start = (CapturedValues) unmatchedStartValues.removeAt(j);
                                transition.startValuesList.add(start);
                                transition.endValuesList.add(end);
                            }
                        }
                    }
                    break;
                case 2:
                    // Pairs the start and end views found under the same name key; if either
                    // view's values were already taken by an earlier pass, the pair is skipped.
                    ParameterList startNameValues = (HashMapCompat) oldBridge.nameValues;
                    ParameterList endNameValues = (HashMapCompat) newBridge.nameValues;
                    int startNameCount = startNameValues.count;
                    for (int j = 0; j < startNameCount; j++) {
                        View startView = (View) startNameValues.valueAt(j);
                        if (startView != null && transition.isValidTarget(startView)) {
                            View endView = (View) endNameValues.get(startNameValues.keyAt(j));
                            if (endView != null && transition.isValidTarget(endView)) {
                                CapturedValues startValues = (CapturedValues) unmatchedStartValues.get(startView);
                                CapturedValues endValues = (CapturedValues) unmatchedEndValues.get(endView);
                                if (startValues != null && endValues != null) {
                                    transition.startValuesList.add(startValues);
                                    transition.endValuesList.add(endValues);
                                    unmatchedStartValues.remove(startView);
                                    unmatchedEndValues.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                case 3:
                    // The same pairing as by name, keyed by int view id.
                    SparseArray startIdValues = (SparseArray) oldBridge.idValues;
                    SparseArray endIdValues = (SparseArray) newBridge.idValues;
                    int startIdCount = startIdValues.size();
                    for (int j = 0; j < startIdCount; j++) {
                        View startView = (View) startIdValues.valueAt(j);
                        if (startView != null && transition.isValidTarget(startView)) {
                            View endView = (View) endIdValues.get(startIdValues.keyAt(j));
                            if (endView != null && transition.isValidTarget(endView)) {
                                CapturedValues startValues = (CapturedValues) unmatchedStartValues.get(startView);
                                CapturedValues endValues = (CapturedValues) unmatchedEndValues.get(endView);
                                if (startValues != null && endValues != null) {
                                    transition.startValuesList.add(startValues);
                                    transition.endValuesList.add(endValues);
                                    unmatchedStartValues.remove(startView);
                                    unmatchedEndValues.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                case 4:
                    // The same pairing again, keyed by long item id.
                    LongKeyedArray startItemIdValues = (LongKeyedArray) oldBridge.itemIdValues;
                    LongKeyedArray endItemIdValues = (LongKeyedArray) newBridge.itemIdValues;
                    int startItemIdCount = startItemIdValues.size();
                    for (int j = 0; j < startItemIdCount; j++) {
                        View startView = (View) startItemIdValues.valueAt(j);
                        if (startView != null && transition.isValidTarget(startView)) {
                            View endView = (View) endItemIdValues.get(startItemIdValues.keyAt(j));
                            if (endView != null && transition.isValidTarget(endView)) {
                                CapturedValues startValues = (CapturedValues) unmatchedStartValues.get(startView);
                                CapturedValues endValues = (CapturedValues) unmatchedEndValues.get(endView);
                                if (startValues != null && endValues != null) {
                                    transition.startValuesList.add(startValues);
                                    transition.endValuesList.add(endValues);
                                    unmatchedStartValues.remove(startView);
                                    unmatchedEndValues.remove(endView);
                                }
                            }
                        }
                    }
                    break;
            }
        }
        // Leftover start values become entries with a null end, placed after all matched pairs.
        for (int j = 0; j < unmatchedStartValues.count; j++) {
            CapturedValues startValues = (CapturedValues) unmatchedStartValues.valueAt(j);
            if (transition.isValidTarget(startValues.view)) {
                transition.startValuesList.add(startValues);
                transition.endValuesList.add(null);
            }
        }
        // Leftover end values become entries with a null start, placed after the leftover start
        // entries.
        for (int j = 0; j < unmatchedEndValues.count; j++) {
            CapturedValues endValues = (CapturedValues) unmatchedEndValues.valueAt(j);
            if (transition.isValidTarget(endValues.view)) {
                transition.endValuesList.add(endValues);
                transition.startValuesList.add(null);
            }
        }
        // Cancel or drop running animators whose values the new transition replaces
        ParameterList mRunningAnimators = TransitionBase.getRunningAnimators();
        int numOldAnims = mRunningAnimators.count;
        WindowId windowId = sceneRoot.getWindowId();
        // Walks backward because entries may be removed from the map during the loop.
        for (int i2 = numOldAnims - 1; i2 >= 0; i2--) {
            Animator anim = (Animator) mRunningAnimators.keyAt(i2);
            if (anim != null) {
                RunningAnimationInfo oldInfo = (RunningAnimationInfo) mRunningAnimators.get(anim);
                if (oldInfo != null) {
                    TransitionBase oldTransition = oldInfo.transition;
                    View oldView = oldInfo.view;
                    // Only animators whose view is set and lies in the same window as the scene
                    // root are considered.
                    if (oldView != null && windowId.equals(oldInfo.windowId)) {
                        CapturedValues oldValues = oldInfo.values;
                        CapturedValues startValues = transition.getTransitionValues(oldView, true);
                        CapturedValues endValues = transition.getMatchedTransitionValues(oldView, true);
                        // If neither lookup finds the view, the raw end map is tried as a last
                        // source.
                        if (startValues == null && endValues == null) {
                            endValues = (CapturedValues) ((HashMapCompat) transition.endValuesMaps.viewValues).get(oldView);
                        }
                        // With no values at all, the old animator has no counterpart here and is
                        // left alone.
                        if (startValues == null && endValues == null) {
                            oldInfo = null;
                        }
                        if (oldInfo == null) {
                            continue;
                        }
                        // When the old transition needs a change from its values to the new end
                        // values, it is superseded: an animator not yet started is dropped from
                        // the map, and a running one is cancelled.
                        if (oldTransition.isTransitionRequired(oldValues, endValues)) {
                            oldTransition.getRootTransition().getClass();
                            if (!anim.isRunning() && !anim.isStarted()) {
                                mRunningAnimators.remove(anim);
                            } else {
                                anim.cancel();
                            }
                        }
                    }
                }
            }
        }
        // Animators are built from the paired lists and then started.
        transition.createAnimators(sceneRoot, transition.startValuesMaps, transition.endValuesMaps, transition.startValuesList, transition.endValuesList);
        transition.runAnimators();
        return true;
    }

    /**
     * Attaching needs no action; only detaching matters here.
     */
    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    /**
     * A detach before the pre-draw undoes the setup: both listeners are removed, the root leaves
     * the pending set, its running transitions resume, and the captured values are cleared.
     */
    @Override
    public final void onViewDetachedFromWindow(View v) {
        FrameLayout sceneRoot = this.sceneRoot;
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        TransitionRegistry.pendingSceneRoots.remove(sceneRoot);
        ArrayList currentTransitions = (ArrayList) TransitionRegistry.getRunningTransitions().get(sceneRoot);
        if (currentTransitions != null && currentTransitions.size() > 0) {
            int size = currentTransitions.size();
            for (int i = 0; i < size; i++) {
                ((TransitionBase) currentTransitions.get(i)).resume(sceneRoot);
            }
        }
        transition.clearValues(true);
    }
}
