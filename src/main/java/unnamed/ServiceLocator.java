/*
 * Lazily creates one ContextService that every caller shares.
 */
package unnamed;

import android.content.Context;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE;
    public ContextService service;

    static {
        ServiceLocator serviceLocator = new ServiceLocator();
        serviceLocator.service = null;
        INSTANCE = serviceLocator;
    }

    public static ContextService getService(Context context) {
        ServiceLocator instance = ServiceLocator.INSTANCE;
        ContextService contextService;
        // Checking and creating under the INSTANCE lock ensures only one service is ever stored.
        // The first caller's context decides it, and later contexts are ignored.
        synchronized (instance) {
            contextService = instance.service;
            if (contextService == null) {
                // Uses the application context when there is one, and otherwise the given context.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                contextService = new ContextService(appContext);
                instance.service = contextService;
            }
        }
        return contextService;
    }
}
