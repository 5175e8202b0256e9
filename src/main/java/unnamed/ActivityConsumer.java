/*
 * Single-method callback; implementers decide what accept does with the activity.
 */
package unnamed;

import android.app.Activity;

// Takes the current activity.
public interface ActivityConsumer {
    void accept(Activity activity);
}
