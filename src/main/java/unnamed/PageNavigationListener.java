/*
 * Handles a click on a PageFragment according to the kind byte: 0 steps back a page, 1 steps
 * forward, and any other value commits a FragmentTransaction that adds the fragment through its
 * StateHelper.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class PageNavigationListener implements View.OnClickListener {
    public final byte kind;
    public final PageFragment fragment;

    public PageNavigationListener(PageFragment pageFragment, byte kind) {
        this.kind = kind;
        this.fragment = pageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PageFragment pageFragment = this.fragment;
        switch (i) {
            case 0:
                // Back stops at index 0 and is refused while the ValidationConfig is locked;
                // otherwise, e.g., index 2 becomes 1 and updatePage redraws.
                if (pageFragment.currentIndex <= 0 || ValidationConfig.from(pageFragment).isLocked()) {
                    return;
                }
                pageFragment.currentIndex--;
                pageFragment.updatePage();
                return;
            case 1:
                // Forward stops at the last index of pages and does not check the lock: with 3
                // pages, index 2 stays put.
                if (pageFragment.currentIndex < ((List) pageFragment.pages.getValue()).size() - 1) {
                    pageFragment.currentIndex++;
                    pageFragment.updatePage();
                    return;
                }
                return;
            default:
                StateHelper stateHelper = pageFragment.getStateHelper();
                FragmentTransaction transaction = new FragmentTransaction(stateHelper);
                transaction.add(pageFragment);
                transaction.commit(true);
                return;
        }
    }
}
