/*
 * Base activity that sets up a shared toolbar layout whose toolbar serves as the support action
 * bar. A screen either calls initContentView to make the toolbar layout its content view, or calls
 * setContentLayout to inflate its own layout into content_container once the toolbar layout is in
 * place. getToolbarActionBar attaches the toolbar lazily if no action bar is set yet, so the
 * helpers here work even when the screen skipped the setup call.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.briteren.android.bridge.R;

/**
 * Base of the game's screens: the shared toolbar layout (common_toolbar_activity), whose toolbar
 * serves as the action bar, with the screen's own layout inside its content_container.
 */
public abstract class FilesContext extends HostActivity {

    // Sets the toolbar layout as the content view; showHomeAsUp shows the toolbar's up arrow,
    // which the screens answer as android.R.id.home.
    public final void initContentView(boolean showHomeAsUp) {
        // The layout must be set first, because the toolbar lookup in the next line finds nothing
        // before it.
        setContentView(R.layout.common_toolbar_activity);
        setToolbar((Toolbar) findViewById(R.id.my_toolbar));
        // getSupportActionBar is not null here, because setToolbar has just set it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    // Puts the screen's own layout inside the toolbar layout's content_container, the toolbar
    // serving as the action bar; the toolbar layout must already be the content view.
    public final void setContentLayout(int layoutId, boolean showHomeAsUp) {
        setToolbar((Toolbar) findViewById(R.id.my_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
        // Inflating with a parent adds the new views to content_container; if the container is
        // missing, the layout has no parent and is not shown.
        getLayoutInflater().inflate(layoutId, (ViewGroup) findViewById(R.id.content_container));
    }

    public final ActionBar getTitleBar() {
        // Gives the same action bar as getToolbarActionBar, including the lazy toolbar setup.
        return getToolbarActionBar();
    }

    public final void setToolbar(Toolbar toolbar) {
        // A toolbar becomes the action bar only through this call, which every other method here
        // goes through.
        setSupportActionBar(toolbar);
    }

    public final ActionBar getToolbarActionBar() {
        // A screen that set the toolbar layout itself gets its toolbar as the action bar on first use.
        if (getSupportActionBar() == null) {
            setToolbar((Toolbar) findViewById(R.id.my_toolbar));
        }
        return getSupportActionBar();
    }

    public final void setDisplayHomeAsUpEnabled(boolean enabled) {
        // Goes through getToolbarActionBar, so it works before any explicit toolbar setup.
        getToolbarActionBar().setDisplayHomeAsUpEnabled(enabled);
    }

    // On a toolbar the home button shows only as the up arrow.
    public final void setHomeButtonEnabled(boolean enabled) {
        setDisplayHomeAsUpEnabled(enabled);
    }
}
