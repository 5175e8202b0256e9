/*
 * Holds only the host adapter, fixed at construction, through which the refresh reaches its
 * handler.
 */
package unnamed;

// A screen's controller as TaggedHolder3.postRefresh reads it: the host whose handler runs its refresh.
public final class ScreenController {
    public final HostAdapter host;

    public ScreenController(HostAdapter host) {
        this.host = host;
    }
}
