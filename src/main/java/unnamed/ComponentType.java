/*
 * There are only two keys, and their order gives SIGNALS ordinal 0 and RENDERER ordinal 1.
 */
package unnamed;

// The keys of the ads component's type map.
public enum ComponentType {
    SIGNALS,
    RENDERER
}
