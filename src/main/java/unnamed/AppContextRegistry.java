package unnamed;

import java.util.LinkedHashSet;

/**
 * Contexts registered with the application, in registration order.
 */
public final class AppContextRegistry {
    public static final LinkedHashSet contexts = new LinkedHashSet();

    private AppContextRegistry() {
    }
}
