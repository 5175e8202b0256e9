/*
 * Fragment error that also records the container view the fragment was being added to.
 */
package unnamed;

import android.view.ViewGroup;

public final class FragmentContainerException extends FragmentException {
    public final ViewGroup container;

    public FragmentContainerException(BaseFragment fragment, ViewGroup viewGroup, byte b) {
        // A b equal to 1 selects the not-a-FragmentContainerView message; every other value
        // selects the <fragment> tag message.
        super(fragment, b != 1 ? "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + viewGroup : "Attempting to add fragment " + fragment + " to container " + viewGroup + " which is not a FragmentContainerView");
        this.container = viewGroup;
    }
}
