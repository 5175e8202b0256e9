/*
 * IDLE is the only event, so every applyEvent call carries either it or null.
 */
package unnamed;

// Events applied to a state store.
public enum StateEvent {
    IDLE
}
