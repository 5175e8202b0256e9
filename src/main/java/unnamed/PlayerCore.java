/*
 * listeners is public, mutable and null until something sets it.
 */
package unnamed;

// A player's core state: the registry of its listeners.
public final class PlayerCore {
    public ListenerRegistry listeners;
}
