/*
 * A listener notified with an int and a Serializable value.
 */
package unnamed;

import java.io.Serializable;

public interface ValueListener {
    void onValue(int i, Serializable serializable);
}
