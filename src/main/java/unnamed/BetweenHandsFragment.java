/*
 * A fragment that only inflates a fixed layout, without attaching it to the container, and leaves
 * attaching to the fragment manager.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The play analysis's panel between the hands: the lines the analysis writes its messages into.
 */
public final class BetweenHandsFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Throws NullPointerException at once if inflater is null.
        inflater.getClass();
        return inflater.inflate(com.briteren.android.bridge.R.layout.play_analysis_center_info, container, false);
    }
}
