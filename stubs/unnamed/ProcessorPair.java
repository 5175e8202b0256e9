// Stand-in for Open Measurement's processor factory (IAB OM SDK, bundled by the ad SDKs), which is not
// served: the root processor and the view processor it hands to the walk.
package unnamed;

public final class ProcessorPair {
    public final ViewStateProcessor viewProcessor = new ViewStateProcessor();
    public final DeviceInfoProcessor rootProcessor = new DeviceInfoProcessor(viewProcessor);
}
