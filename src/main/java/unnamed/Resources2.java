/*
 * A WebView subclass carrying a presenter and a view state in public fields; the getter and setter
 * read and write them without any check.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

// The ads web view a manager or store is made with: its presenter and the view state it registers.
public class Resources2 extends WebView {
    public AdPresenter presenter;
    public Object viewState;

    public Resources2(Context context) {
        super(context);
    }

    public AdPresenter getPresenter() {
        return this.presenter;
    }

    public void setViewState(Object viewState) {
        this.viewState = viewState;
    }
}
