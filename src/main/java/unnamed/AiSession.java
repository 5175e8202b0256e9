/*
 * Holds one final BridgeEngine reference, so a session never switches engines.
 */
package unnamed;

import engine.BridgeEngine;

/**
 * The engine that answers a screen's questions (claims, equivalent cards, declarations) for one
 * set of game options.
 */
public final class AiSession {
    public final BridgeEngine engine;

    public AiSession(BridgeEngine engine) {
        this.engine = engine;
    }
}
