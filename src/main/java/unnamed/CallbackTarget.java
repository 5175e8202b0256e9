/*
 * Both callbacks are set in a single call, so an implementer always gets them together.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Takes the callbacks it calls with a value, and when it is closed. */
public interface CallbackTarget {
    void setCallbacks(Function1 onValue, Function0 onClose);
}
