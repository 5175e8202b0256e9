package unnamed;

/**
 * Listener an adapter reports its ad's events to. Its callers here use only the type.
 */
public final class AdListenerProxy {
}
