// Stand-in for Open Measurement's serial task queue (IAB OM SDK, bundled by the ad SDKs), which is not
// served: the same queue as the other bundled copy's.
package unnamed;

public final class SerialTaskQueue extends AdTaskQueue {
}
