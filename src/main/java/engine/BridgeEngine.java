package engine;

/**
 * An engine that the game's players talk to; BridgeCppAiWrapper is the native one. Its callers
 * use the implementing class's own methods, so the type declares none.
 */
public interface BridgeEngine {
}
