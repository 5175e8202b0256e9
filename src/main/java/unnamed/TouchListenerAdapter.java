/*
 * Touch listener whose behaviour depends on a type byte. Type 0 forwards each event to a static
 * handler on the web view container target. Other types treat the target as a DoubleTapHandler
 * and, on each finger lift, update its tap flag and timestamp before calling onTap. Every event of
 * those types returns false, so none is consumed.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.unity3d.ads.adplayer.AndroidWebViewContainer;

public final class TouchListenerAdapter implements View.OnTouchListener {
    public final byte type;
    public final Object target;

    public TouchListenerAdapter(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.type) {
            case 0:
                return AndroidWebViewContainer.a((AndroidWebViewContainer) this.target, v, event);
            default:
                DoubleTapHandler handler = (DoubleTapHandler) this.target;
                // Action 1 is MotionEvent.ACTION_UP, and every other action is ignored.
                if (event.getAction() == 1) {
                    // For example, with the last tap at 1000 ms on the uptime clock, a lift at
                    // 1250 gives 250 and keeps the flag, while a lift at 1400 gives 400 and clears
                    // it. A negative gap also clears it.
                    long uptime = SystemClock.uptimeMillis() - handler.lastTapTime;
                    // taps more than 300 ms apart reset the flag
                    if (uptime < 0 || uptime > 300) {
                        handler.doubleTap = false;
                    }
                    handler.onTap();
                    // The flag is set after onTap, so a following lift within 300 ms still finds
                    // it true when onTap runs.
                    handler.doubleTap = true;
                    handler.lastTapTime = SystemClock.uptimeMillis();
                    return false;
                }
                return false;
        }
    }
}
