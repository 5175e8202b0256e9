/*
 * Fragment that, once its view is laid out, shuffles the card list taken from its arguments. It
 * places each card over the deck inside the container and animates it spinning, shrinking and
 * flying to a random point beyond the container's edge. Starts are staggered so the whole run fits
 * the requested duration. State moves from INIT to ANIMATING to FINISHED, or to CANCELLED when
 * paused first. Cards are removed on pause or at the end of a running animation. binding is set in
 * onCreateView and cleared in onDestroyView, and getContainer needs it set.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briteren.android.bridge.R;
import com.briteren.android.cards.layout.CardView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WinAnimationFragment extends BaseFragment {

    /**
     * The shuffle and the direction pick lock on this shared instance.
     */
    public static final RandomUtil RANDOM = RandomUtil.INSTANCE;

    public enum AnimationState { INIT, ANIMATING, CANCELLED, FINISHED }

    /**
     * Every card view added to the container is tracked here so clearCards can remove it.
     */
    public final ArrayList<View> cardViews = new ArrayList<>();
    public final Lazy2 cards;
    public final Lazy2 duration;

    public ViewBindingHolder binding;
    public AnimationState state = AnimationState.INIT;

    public WinAnimationFragment() {
        super(R.layout.win_animation_fragment);
        // Both values are resolved lazily from the fragment's arguments. animate reads cards as a
        // list of DisplayCard and duration as a Number of milliseconds.
        cards = new Lazy2(new ArgumentsDelegate(this, (byte) 0));
        duration = new Lazy2(new ArgumentsDelegate(this, (byte) 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.win_animation_fragment, container, false);
        // missingId is advanced before each lookup, so a failure reports the first required view
        // that was absent: guideline7, then the container, then the deck.
        int missingId = R.id.guideline7;
        if ((Guideline) ArrayValidator.findChildViewById(view, R.id.guideline7) != null) {
            missingId = R.id.win_animation_container;
            RelativeLayout animationContainer = (RelativeLayout) ArrayValidator.findChildViewById(view,
                    R.id.win_animation_container);
            if (animationContainer != null) {
                missingId = R.id.win_animation_deck;
                FrameLayout deck = (FrameLayout) ArrayValidator.findChildViewById(view, R.id.win_animation_deck);
                if (deck != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    // The container becomes binding.second and the deck binding.third, which are
                    // the slots getContainer and animate read.
                    binding = new ViewBindingHolder(root, animationContainer, deck, null);
                    return root;
                }
            }
        }
        // null is returned only if Errors.fail itself returns.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FirebaseCrashlytics.getInstance().log("WinAnimationFragment: " + "onDestroyView " + state);
        // Once binding is cleared, getContainer and clearCards cannot run until onCreateView sets
        // binding again.
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        FirebaseCrashlytics.getInstance().log("WinAnimationFragment: " + "onPause " + state);
        AnimationState current = state;
        // Pausing before or during the animation cancels it and removes the cards. A CANCELLED
        // state also makes animate return early and keeps the end callback from clearing cards a
        // second time.
        if (current != AnimationState.FINISHED) {
            FirebaseCrashlytics.getInstance().log("WinAnimationFragment: " + "cancelAnimation " + current);
            state = AnimationState.CANCELLED;
            clearCards();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FirebaseCrashlytics.getInstance().log("WinAnimationFragment: " + "onResume " + state);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Resetting to INIT lets animate run once for this new view.
        state = AnimationState.INIT;
        // animate needs real bounds, so it waits for a layout pass if none has happened. Later
        // layout changes still call animate, but the INIT guard makes those calls do nothing.
        if(view.isLaidOut() && !view.isLayoutRequested()) {
            animate();
        }
        else {
            view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> animate());
        }
    }

    public final void animate() {
        FirebaseCrashlytics.getInstance().log("WinAnimationFragment: " + "animate " + state);
        if (state != AnimationState.INIT) return;

        ArrayList<DisplayCard> displayCards = CollectionUtils.toMutableList((List) cards.getValue());

        state = AnimationState.ANIMATING;

        // container bounds within the parent
        int boundsLeft = getContainer().getLeft();
        int boundsTop = getContainer().getTop();
        int boundsRight = getContainer().getRight();
        int boundsBottom = getContainer().getBottom();
        // Width and height size the random target spread. A zero in either one triggers the
        // fallback target below.
        int width = boundsRight - boundsLeft;
        int height = boundsBottom - boundsTop;

        // deck bounds within the parent
        Dimension cardSize = new Dimension(((FrameLayout) binding.third).getWidth(),
                ((FrameLayout) binding.third).getHeight());
        int cardLeft = ((FrameLayout) binding.third).getLeft();
        int cardTop = ((FrameLayout) binding.third).getTop();
        int cardWidth = cardSize.width;
        int cardHeight = cardSize.height;

        Context context = getContainer().getContext();

        // Every card gets the SOUTH ordinal, whatever direction it actually flies.
        int direction = Direction.SOUTH.ordinal();

        synchronized (RANDOM) {
            Collections.shuffle(displayCards, RANDOM.random);
        }

        int count = displayCards.size();

        // the total length of the animation should be duration:
        // (count - 1) * stagger + d = duration, with stagger = 5% of d
        double d = (float) ((Number) duration.getValue()).longValue();
        double fraction = 0.05;  // 5%
        // The total run is (count - 1) * stagger + d with stagger = 5% of d. For example, duration
        // 2000 ms and 21 cards give d = 2000 / 2 = 1000 and stagger 50. The last card starts at
        // 1000 and ends at 2000. With one card, d equals the whole duration.
        d = d / ((count - 1) * fraction + 1.0);
        double middle = d * fraction;
        int animationDuration = (int) d;
        int staggerDelay = (int) middle;

        // Each card's listener wraps this shared runner, built for count cards. At the end it
        // clears cards only if still ANIMATING, then marks FINISHED in every case.
        CountdownRunner endAnimation = new CountdownRunner(count, () -> {
            FirebaseCrashlytics.getInstance().log("WinAnimationFragment: " + "animation ended " + state);
            if (state == AnimationState.ANIMATING) {
                clearCards();
            }
            state = AnimationState.FINISHED;
        });

        for (int i = 0; i < count; ++i) {
            // point outside the container the card flies to
            Position cardPlacement;
            // An empty container is reported as a recorded exception, and the card flies toward a
            // fixed small placeholder position instead.
            if (width < 1 || height < 1) {
                FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("WinAnimationFragment problem visible rect has size 0"));
                cardPlacement = new Position(0, 0, 10, 10);
            }
            else {
                // NORTH fills three of the five slots, so a card goes north 3/5 of the time and
                // west or east 1/5 each. SOUTH is never drawn.
                Direction directionEnums[] = {Direction.WEST, Direction.EAST, Direction.NORTH, Direction.NORTH, Direction.NORTH};
                Direction where;
                synchronized (RANDOM) {
                    where = directionEnums[RANDOM.nextIndex(directionEnums.length)];
                }

                int xPos;
                int yPos;
                switch (where) {
                    case NORTH:
                        xPos = RANDOM.nextIndex(width);
                        // North and west targets are offset by the card's height or width so the
                        // card ends fully outside. East and south targets start at the far edge.
                        yPos = boundsTop - cardSize.height;
                        break;
                    case EAST:
                        yPos = RANDOM.nextIndex(height);
                        xPos = boundsRight;
                        break;
                    case SOUTH:
                        xPos = RANDOM.nextIndex(width);
                        yPos = boundsBottom;
                        break;
                    case WEST:
                        xPos = boundsLeft - cardSize.width;
                        yPos = RANDOM.nextIndex(height);
                        break;
                    default:
                        Assertions.noBranchMatched();
                        return;
                }
                cardPlacement = new Position(xPos, yPos, cardSize);
            }

            CardView view = new CardView(context, null);
            view.setDisplayCard(displayCards.get(i));
            view.setDirection(direction);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    cardWidth,
                    cardHeight
            );
            // Every card starts at the deck's position and size before animating away.
            params.leftMargin = cardLeft;
            params.topMargin = cardTop;

            cardViews.add(view);
            getContainer().addView(view, params);

            // Card i starts i stagger steps after the first; with stagger 50, the fourth card
            // waits 150 ms.
            int delay = i * staggerDelay;

            AnimationSet animationSet = new AnimationSet(true);
            // The card makes one full turn about its own center.
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            animationSet.setInterpolator(new DecelerateInterpolator());

            animationSet.addAnimation(rotateAnimation);
            // The card shrinks to half size around its top-left corner, the default pivot.
            animationSet.addAnimation(new ScaleAnimation(1, 0.5f, 1, 0.5f));
            // The movement is the offset from the deck's corner to the chosen target.
            animationSet.addAnimation(new TranslateAnimation(
                    0,
                    cardPlacement.left - cardLeft,
                    0,
                    cardPlacement.top - cardTop
            ));

            animationSet.setDuration(animationDuration);
            animationSet.setStartOffset(delay);
            // fillAfter keeps each card at its final spot until clearCards removes it.
            animationSet.setFillAfter(true);

            // Each card gets its own one-count listener, and every one of these wraps the shared
            // endAnimation.
            animationSet.setAnimationListener(new CountdownRunner(1, new DeferredRunnable(endAnimation, (byte) 2)));

            view.startAnimation(animationSet);
        }
    }

    public final void clearCards() {
        // The animation is stopped before the view is removed, and the list is then emptied, so a
        // second call finds nothing to remove.
        for (View view : cardViews) {
            view.clearAnimation();
            getContainer().removeView(view);
        }
        cardViews.clear();
    }

    public final RelativeLayout getContainer() {
        // The container is the binding's second slot and needs binding to be set.
        return (RelativeLayout) binding.second;
    }
}
