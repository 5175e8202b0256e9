/*
 * Kotlin Lazy that resolves a ViewModel of the given class through a ViewModelProvider built from
 * three supplier functions, and keeps the first result. The suppliers run only while nothing is
 * cached, so the constructor stores them without calling them.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class LazyValue implements Lazy {
    /**
     * Null until getValue succeeds; isInitialized reports whether it is set.
     */
    public ViewModel cached;
    public final KClass classSource;
    public final Function0 storeProvider;
    public final Function0 factoryProvider;
    public final Function0 extrasProvider;

    public LazyValue(KClass classSource, Function0 storeProvider, Function0 factoryProvider, Function0 extrasProvider) {
        this.classSource = classSource;
        this.storeProvider = storeProvider;
        this.factoryProvider = factoryProvider;
        this.extrasProvider = extrasProvider;
    }

    // Builds the value on first access and reuses it afterwards
    @Override
    public final Object getValue() {
        ViewModel result = this.cached;
        if (result == null) {
            // The suppliers are invoked here rather than in the constructor, so the factory, store
            // and extras are the ones current at first access.
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.factoryProvider.invoke();
            ViewModelStore store = (ViewModelStore) this.storeProvider.invoke();
            CreationExtras extras = (CreationExtras) this.extrasProvider.invoke();
            ViewModelProvider scopeHolder = new ViewModelProvider(store, factory, extras);
            Class className = JvmClassMappingKt.getJavaClass(this.classSource);
            className.getClass();
            // The provider returns the ViewModel already held in the store for this class if there
            // is one; otherwise it creates one with the factory.
            result = scopeHolder.get(className);
            this.cached = result;
        }
        return result;
    }

    @Override
    public final boolean isInitialized() {
        return this.cached != null;
    }
}
