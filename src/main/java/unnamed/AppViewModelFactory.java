/*
 * Creates view models by reflection. Classes that extend AndroidViewModelBase are handed an
 * Application, and every other class goes to the base factory's create. The Application comes from
 * the constructor or, when that is null, from the creation extras under
 * ObjectChecks.APPLICATION_KEY. Both create overloads reach createWithApplication once an
 * Application is known. Failures are reported through Assertions or AppLogger and then yield null.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends ViewModelFactoryBase {

  /**
   * When null, the one-argument create is unsupported and the two-argument create must find the
   * Application in the extras.
   */
  public final Application application;
  public static AppViewModelFactory instance;

  public AppViewModelFactory(Application application) {
    super((byte) 2);
    this.application = application;
  }

  @Override
  public final ViewModelBase create(Class modelClass) {
    if (application != null) {
      return createWithApplication(modelClass, application);
    } else {
      Assertions.reportUnsupported(
          "AndroidViewModelFactory constructed with empty constructor works only with create("
              + "modelClass: Class<T>, extras: CreationExtras).");
      return null;
    }
  }

  @Override
  public final ViewModelBase create(
      Class modelClass,
      CreationExtrasHolder pm) {
    // A constructor-supplied Application wins, and the extras are not consulted at all.
    if (application != null) {
      return create(modelClass);
    } else {
      Application application =
          (Application) pm.map.get(ObjectChecks.APPLICATION_KEY);
      if (application != null) {
        return createWithApplication(modelClass, application);
      } else {
        // Without an Application, only classes outside AndroidViewModelBase can still be built, by
        // the base factory.
        if (AndroidViewModelBase.class.isAssignableFrom(modelClass)) {
          AppLogger.fail(
              "CreationExtras must have an application by `APPLICATION_KEY`");
          return null;
        }
        return super.create(modelClass);
      }
    }
  }

  public final ViewModelBase createWithApplication(Class modelClass, Application application) {
    if (AndroidViewModelBase.class.isAssignableFrom(modelClass)) {
      ViewModelBase instance;
      try {
        // getConstructor only finds a public constructor taking exactly one Application; each
        // reflective failure below is reported the same way and returns null.
        Constructor<ViewModelBase> constructor =
            (Constructor<ViewModelBase>) modelClass.getConstructor(Application.class);
        instance = constructor.newInstance(application);
      } catch (NoSuchMethodException e) {
        Assertions.reportCreationFailure(
            "Cannot create an instance of ", modelClass, e);
        return null;
      } catch (IllegalAccessException e) {
        Assertions.reportCreationFailure(
            "Cannot create an instance of ", modelClass, e);
        return null;
      } catch (InstantiationException e) {
        Assertions.reportCreationFailure(
            "Cannot create an instance of ", modelClass, e);
        return null;
      } catch (InvocationTargetException e) {
        Assertions.reportCreationFailure(
            "Cannot create an instance of ", modelClass, e);
        return null;
      }
      instance.getClass();
      return instance;
    }
    // Classes outside AndroidViewModelBase never receive the Application.
    return super.create(modelClass);
  }
}
