/*
 * Registers menu providers whose lifetime is tied to an owner's lifecycle state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

// A host that menu providers can be added to, kept while the owner is at least in the given state.
public interface MenuHost {
    /**
     * The provider stays active only while the owner is at least in the given state.
     */
    void addMenuProvider(MenuCallback provider, LifecycleOwner owner, Lifecycle.State state);
}
