/*
 * Fragment whose view is the play_review_center_info layout inflated against the container without
 * attaching it; a null inflater throws NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class PlayReviewCenterInfoFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        inflater.getClass();
        return inflater.inflate(com.briteren.android.bridge.R.layout.play_review_center_info, container, false);
    }
}
