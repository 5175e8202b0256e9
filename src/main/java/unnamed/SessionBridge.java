/*
 * Each bridge owns one ReadySignal, created with the bridge.
 */
package unnamed;

// A session whose readiness is signalled once.
public final class SessionBridge {
    public final ReadySignal readySignal = new ReadySignal();
}
