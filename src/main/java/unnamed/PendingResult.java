package unnamed;

/**
 * A result waiting to be handed to its listeners: the key it belongs to and its value.
 */
public final class PendingResult {
    public final Object key;
    public final Object value;

    public PendingResult(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
