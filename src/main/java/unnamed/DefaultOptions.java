/*
 * Keeps the first entry of BridgeGameConfig.DEFAULTS in a static field, read once when this class
 * is initialised.
 */
package unnamed;

/**
 * The default game config: the rubber settings the engine gives, built once in
 * BridgeGameConfig.DEFAULTS. Reading it loads BridgeGameConfig, which needs the engine.
 */
public final class DefaultOptions {
    public static final BridgeGameConfig config = (BridgeGameConfig) BridgeGameConfig.DEFAULTS.get(0);
}
