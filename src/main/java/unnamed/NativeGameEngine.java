package unnamed;

/**
 * The game's view of its engine; BridgeCppWrapper is the native one.
 */
public interface NativeGameEngine {
}
