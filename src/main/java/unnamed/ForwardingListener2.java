/*
 * Watches touches on one view and, once a drag leaves the view's bounds, passes the rest of the
 * gesture to a popup's view. onTouch works in two modes kept in forwarding: before forwarding it
 * tracks the down pointer, arms two delayed runnables and tests each move against the view's
 * bounds plus touch slop; after forwarding starts it moves each event into the popup view's
 * coordinates. Subclasses supply the popup and decide in onForwardingStarted whether forwarding
 * begins. Detaching the view resets the mode and the tracked pointer.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingListener2 implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * True while events go to the popup; each onTouch call reads it first and writes the new mode
     * at the end.
     */
    public boolean forwarding;
    /**
     * Id of the pointer from the last down event; -1 after detach.
     */
    public int activePointerId;
    /**
     * Scratch buffer reused for both screen-location lookups.
     */
    public final int[] location = new int[2];
    public ForwardingRunnable longPressRunnable;
    public final float touchSlop;
    public ForwardingRunnable tapRunnable;
    public final int tapTimeout;
    public final View v;
    public final int longPressTimeout;

    public abstract Popup getPopup();

    public abstract boolean onForwardingStarted();

    public ForwardingListener2(View view) {
        this.v = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = (float) ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Midway between the tap timeout and the system long-press delay; with 100 and 500 ms it
        // would be 300 ms.
        this.longPressTimeout = (this.tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.forwarding = false;
        this.activePointerId = -1;
        if (this.tapRunnable != null) {
            this.v.removeCallbacks(this.tapRunnable);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean wasForwarding = this.forwarding;
        boolean isStillForwarding = false;
        if (wasForwarding) {
            Popup popup = getPopup();
            if (popup != null && popup.isShowing()) {
                ForwardableView forwardableView = popup.getView();
                if (forwardableView != null && forwardableView.isShown()) {
                    MotionEvent obtainNoHistory = MotionEvent.obtainNoHistory(motionEvent);
                    View view2 = this.v;
                    int[] iArr = this.location;
                    view2.getLocationOnScreen(iArr);
                    // Adding this view's screen position and then subtracting the popup view's
                    // moves the copy from this view's coordinates into the popup view's.
                    obtainNoHistory.offsetLocation((float) iArr[0], (float) iArr[1]);
                    forwardableView.getLocationOnScreen(iArr);
                    obtainNoHistory.offsetLocation((float) (-iArr[0]), (float) (-iArr[1]));
                    boolean onForwardedEvent = forwardableView.forwardTouchEvent(obtainNoHistory, this.activePointerId);
                    obtainNoHistory.recycle();
                    int actionMasked = motionEvent.getActionMasked();
                    // Forwarding continues only if the popup view accepted the event and it was
                    // not an up (1) or cancel (3).
                    if (onForwardedEvent && actionMasked != 1 && actionMasked != 3) {
                        isStillForwarding = true;
                    }
                }
            }
            if (!isStillForwarding) {
                // In this class dismissPopup returns true, so the mode ends here once the popup is
                // dismissed.
                isStillForwarding = !dismissPopup();
            }
        } else {
            if (this.v.isEnabled()) {
                switch (motionEvent.getActionMasked()) {
                    case 0:
                        this.activePointerId = motionEvent.getPointerId(0);
                        if (this.tapRunnable == null) {
                            this.tapRunnable = new ForwardingRunnable(this, (byte) 0);
                        }
                        this.v.postDelayed(this.tapRunnable, (long) this.tapTimeout);
                        if (this.longPressRunnable == null) {
                            this.longPressRunnable = new ForwardingRunnable(this, (byte) 1);
                        }
                        this.v.postDelayed(this.longPressRunnable, (long) this.longPressTimeout);
                        isStillForwarding = false;
                        break;
                    case 1:
                    case 3:
                        clearCallbacks();
                        isStillForwarding = false;
                        break;
                    case 2:
                        int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                        if (findPointerIndex >= 0) {
                            float x = motionEvent.getX(findPointerIndex);
                            float y = motionEvent.getY(findPointerIndex);
                            float f = this.touchSlop;
                            // A move counts as leaving the view once the pointer is more than
                            // touch slop outside its width or height; NaN coordinates also fail
                            // these checks.
                            if (!(x >= (-f)) || !(y >= (-f)) || !(x < ((float) (this.v.getRight() - this.v.getLeft())) + f) || !(y < ((float) (this.v.getBottom() - this.v.getTop())) + f)) {
                                clearCallbacks();
                                // The parent is asked not to intercept, so the remaining events
                                // keep arriving here after forwarding starts.
                                this.v.getParent().requestDisallowInterceptTouchEvent(true);
                                isStillForwarding = onForwardingStarted();
                                break;
                            }
                        }
                        isStillForwarding = false;
                        break;
                    default:
                        isStillForwarding = false;
                        break;
                }
            }
            if (isStillForwarding) {
                long uptimeMillis = SystemClock.uptimeMillis();
                // A synthetic cancel is sent to the view itself when forwarding begins, so it
                // drops its own press state for a gesture it no longer handles.
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                this.v.onTouchEvent(obtain);
                obtain.recycle();
            }
        }
        this.forwarding = isStillForwarding;
        // The event is consumed while forwarding and also on the event that ends it.
        if (isStillForwarding || wasForwarding) {
            return true;
        }
        return false;
    }

    public boolean dismissPopup() {
        Popup popup = getPopup();
        if (popup == null || !popup.isShowing()) {
            return true;
        }
        popup.dismiss();
        return true;
    }

    public final void clearCallbacks() {
        if (this.longPressRunnable != null) {
            this.v.removeCallbacks(this.longPressRunnable);
        }
        if (this.tapRunnable != null) {
            this.v.removeCallbacks(this.tapRunnable);
        }
    }
}
