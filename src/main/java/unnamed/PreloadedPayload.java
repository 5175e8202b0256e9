package unnamed;

/**
 * An ad payload loaded ahead of its request. Its callers here use only the type.
 */
public final class PreloadedPayload {
}
