/*
 * Pairs an Android View with its own EngineDialogs, created along with the object, so every web
 * view has a distinct dialogs instance from the start.
 */
package unnamed;

import android.view.View;

// The web view an ads JavaScript engine runs in.
public class EngineWebView {
    public final View view;
    public final EngineDialogs dialogs = new EngineDialogs();

    public EngineWebView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public EngineDialogs getDialogs() {
        return dialogs;
    }
}
