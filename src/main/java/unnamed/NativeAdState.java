/*
 * Keeps a native ad's registered views by name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

// A native ad's state: its registered views by name.
public class NativeAdState {
    public final Map<String, Object> viewRegistry = new HashMap<>();
}
