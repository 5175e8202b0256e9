/*
 * Once, at class initialisation, loads every ExceptionHandler service visible to that interface's
 * class loader into a static list, in the order ServiceLoader iterates them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/**
 * The handlers of uncaught coroutine exceptions that the platform registers as services; each
 * one sees every exception before the thread's own handler does.
 */
public final class ExceptionHandlers {
    public static final List HANDLERS = load();

    private static List load() {
        // A provider that cannot be loaded makes iteration throw ServiceConfigurationError, which
        // then fails class initialisation.
        ArrayList handlers = new ArrayList();
        for (ExceptionHandler handler : ServiceLoader.load(ExceptionHandler.class, ExceptionHandler.class.getClassLoader())) {
            handlers.add(handler);
        }
        return handlers;
    }
}
