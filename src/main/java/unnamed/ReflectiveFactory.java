/*
 * Makes ScreenModel instances: kind 0 builds a FlagModel with true, kind 1 a PlainModel, and any
 * other kind calls the requested class's no-argument constructor reflectively.
 */
package unnamed;

import java.lang.reflect.Constructor;

public class ReflectiveFactory implements ModelFactory {

    public static ReflectiveFactory sharedInstance;

    public final byte factoryKind;

    public ReflectiveFactory(byte kind) {
        this.factoryKind = kind;
    }

    @Override
    public ScreenModel create(Class modelClass) {
        try {
            switch (this.factoryKind) {
                case 0:
                    return new FlagModel(true);
                case 1:
                    return new PlainModel();
                default:
                    ScreenModel viewModel = null;
                    try {
                        Constructor constructor = modelClass.getDeclaredConstructor();
                        Object newInstance = constructor.newInstance();
                        newInstance.getClass();
                        viewModel = (ScreenModel) newInstance;
                    } catch (NoSuchMethodException e) {
                        // If ModelErrors.fail returns instead of throwing, viewModel stays null
                        // and null is returned.
                        ModelErrors.fail("Cannot create an instance of ", modelClass, e);
                    } catch (InstantiationException e2) {
                        ModelErrors.fail("Cannot create an instance of ", modelClass, e2);
                    } catch (IllegalAccessException e3) {
                        ModelErrors.fail("Cannot create an instance of ", modelClass, e3);
                    }
                    return viewModel;
            }
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unwrapped through rethrow.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The cast to T is erased, so it cannot fail, and checked exceptions propagate without a
        // throws clause.
        throw (T) exception;
    }
}
