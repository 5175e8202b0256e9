// Stand-in for Open Measurement's processor factory (a second copy of the IAB OM SDK), which is not
// served: the root processor and the view processor it hands to the walk.
package unnamed;

public final class AdProcessorPair {
    public final ViewStateProcessor viewProcessor = new ViewStateProcessor();
    public final AdRootProcessor rootProcessor = new AdRootProcessor(viewProcessor);
}
