/*
 * Holds a path config and metadata assigned from outside. get returns the same config as
 * getPathConfig, and both are null until set.
 */
package unnamed;

// The ads app component's factory of paths its settings are read from.
public class PathFactory implements ItemSet {
    public PathConfig pathConfig;
    public PathMetadata metadata;

    public PathConfig getPathConfig() {
        return pathConfig;
    }

    public PathMetadata getMetadata() {
        return metadata;
    }

    @Override
    public Object get() {
        return pathConfig;
    }
}
