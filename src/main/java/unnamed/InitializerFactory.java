/*
 * Creates a ViewModel when one of the registered initializers matches the requested class, and
 * logs an error otherwise.
 */
package unnamed;

public final class InitializerFactory implements ViewModelFactory {
    public final Initializer[] initializers;
    
    public InitializerFactory(Initializer... initializerArr) {
        this.initializers = initializerArr;
    }
    
    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        Initializer[] initializerArr = this.initializers;
        ViewModelImpl initializedViewModel = null;
        // The loop checks every initializer, makes a new ViewModelImpl for each match and keeps
        // the last one. An empty array never matches.
        for (Initializer initializer : initializerArr) {
            // The last initializer registered for the class wins
            if (initializer.clazz.equals(modelClass)) {
                initializedViewModel = new ViewModelImpl();
            }
        }
        
        if (initializedViewModel != null) {
            return initializedViewModel;
        }
        
        // With no match, the error is logged and null is returned if logging returns.
        AppLogger.error("No initializer set for given class ".concat(modelClass.getName()));
        
        return null;
    }
}
