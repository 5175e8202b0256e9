/*
 * A Fragment base that seals the three-argument onCreateView and sends it to a two-argument hook,
 * dropping the saved state. It adds short accessors for the host activity, context, arguments,
 * resources, view and strings, several of them aliases of one another. The require accessors throw
 * while the fragment is detached, as Fragment's require methods do, while getHostActivity returns
 * null instead.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the game's fragments (play table, score and prompt fragments): the host activity, its
 * context and the arguments under the names the fragments use, and a view hook without the saved
 * state.
 */
public abstract class BaseFragment extends Fragment {

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is final, so subclasses override the two-argument form, which never receives
        // savedInstanceState.
        return onCreateView(inflater, container);
    }

    // The fragment's view; by default the layout given to the constructor.
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // With the layout-id constructor, Fragment inflates that layout here; with the no-argument
        // constructor this returns null.
        return super.onCreateView(inflater, container, null);
    }

    // Null while the fragment is not attached.
    public final HostActivity getHostActivity() {
        // The cast throws ClassCastException if the hosting activity is not a HostActivity.
        return (HostActivity) getActivity();
    }

    public final HostActivity requireHostActivity() {
        return (HostActivity) requireActivity();
    }

    public final HostActivity P() {
        return requireHostActivity();
    }

    public final Context requireHostContext() {
        return requireContext();
    }

    public final Context context() {
        return requireContext();
    }

    public final Context R() {
        return requireContext();
    }

    public final Bundle requireArgs() {
        return requireArguments();
    }

    public final Resources requireResources() {
        // Throws while the fragment is detached, because requireContext does.
        return requireContext().getResources();
    }

    public final View getRootView() {
        return requireView();
    }

    public final String localized(int resId) {
        return getString(resId);
    }

    // The format arguments come first, as the callers pass them.
    public final String localizedFormat(Object[] args, int resId) {
        return getString(resId, args);
    }

    // True once the fragment has no activity or its activity is finishing: nothing may be shown then.
    public final boolean isActivityGone() {
        return getActivity() == null || getActivity().isFinishing();
    }
}
