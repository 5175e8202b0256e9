/*
 * Wraps a fixed text as engine state; serialize returns the same string it was built with, so the
 * text goes back to the engine unchanged.
 */
package state;

import engine.EngineState;

/**
 * Engine state as the native engine wrote it; it goes back to the engine unchanged.
 */
public final class SerializedEngineState implements EngineState {
    public final String text;

    public SerializedEngineState(String text) {
        this.text = text;
    }

    @Override
    public final String serialize() {
        return text;
    }
}
