/*
 * An immutable outcome. result is meaningful only when success is true, and both getters return
 * the fields unchanged.
 */
package unnamed;

/**
 * A finished call: whether it succeeded and, if so, its result.
 */
public final class ValueResult {
    public final boolean success;
    public final Object result;

    public ValueResult(boolean success, Object result) {
        this.success = success;
        this.result = result;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final Object getResult() {
        return this.result;
    }
}
