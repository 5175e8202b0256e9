/*
 * Provides the ads module it holds, unchanged.
 */
package unnamed;

// Provides what its ads module holds.
public class ModuleHolder implements Provider2 {
    public final AdsModule holder;
    // The signal module the app signal reads; none is bundled.
    public Module module;

    public ModuleHolder(AdsModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        // Returns the module itself, not something built from it.
        return holder;
    }
}
