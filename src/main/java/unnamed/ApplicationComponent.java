/*
 * Immutable holder of the Application passed to its constructor.
 */
package unnamed;

import android.app.Application;

// A component scoped to the application it is built over (TaggedHolder3.create).
public final class ApplicationComponent {
    public final Application application;

    public ApplicationComponent(Application application) {
        this.application = application;
    }
}
