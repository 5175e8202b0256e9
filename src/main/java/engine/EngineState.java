/*
 * serialize gives the exact text the native engine receives.
 */
package engine;

/**
 * Engine state that is handed to the native engine as text.
 */
public interface EngineState {
    String serialize();
}
