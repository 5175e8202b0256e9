/*
 * Abstract base activity that adds two helpers for its fragments: access to the default view model
 * factory, and a snapshot of the state the activity would save.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * The activity that hosts the game's fragments (their requireHostActivity()); every screen of the
 * game is one, through FilesContext.
 */
public abstract class HostActivity extends AppCompatActivity {

    // Fragments that share a view model with their activity create it with this factory.
    public final ViewModelProvider.Factory getDefaultFactory() {
        return getDefaultViewModelProviderFactory();
    }

    // The state the activity would save now, read while it is not finishing.
    public final Bundle captureState() {
        // Each call fills a new Bundle, so snapshots taken at different times never share storage.
        Bundle state = new Bundle();
        onSaveInstanceState(state);
        return state;
    }
}
