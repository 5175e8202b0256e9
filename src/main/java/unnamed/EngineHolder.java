/*
 * Wraps one BridgeEngine in a final field fixed at construction, so the engine can be passed
 * around as a single object.
 */
package unnamed;

import engine.BridgeEngine;

/**
 * Holds the engine of a running game for the turn dispatcher.
 */
public final class EngineHolder {
    public final BridgeEngine wrapper;

    public EngineHolder(BridgeEngine wrapper) {
        this.wrapper = wrapper;
    }
}
