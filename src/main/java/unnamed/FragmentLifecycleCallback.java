/*
 * Every hook has an empty body, so a subclass overrides only the events it needs, and an
 * unoverridden hook does nothing when called.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

// A callback that follows its host fragment's lifecycle (Play services' LifecycleCallback); all no-ops by default.
public abstract class FragmentLifecycleCallback {
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
