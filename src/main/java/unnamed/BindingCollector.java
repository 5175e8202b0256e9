/*
 * Holds six collaborators as final Object fields, each set once by the constructor, so a
 * collector's inputs cannot change after it is built.
 */
package unnamed;

// The ads SDK's collector of the binding signal: what it collects from. No ad is requested, so nothing is collected.
public final class BindingCollector {
    public final Object binding;
    public final Object metadata;
    public final Object context;
    public final Object timingOwner;
    public final Object settingsKey;
    public final Object scheduler;

    public BindingCollector(Object binding, Object metadata, Object context, Object timingOwner, Object settingsKey, Object scheduler) {
        this.binding = binding;
        this.metadata = metadata;
        this.context = context;
        this.timingOwner = timingOwner;
        this.settingsKey = settingsKey;
        this.scheduler = scheduler;
    }
}
