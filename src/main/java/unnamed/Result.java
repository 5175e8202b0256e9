/*
 * Immutable wrapper whose b() returns the value given to the constructor, null included.
 */
package unnamed;

/**
 * The result of a call to the ad service, carried back to it: b() gives what is sent.
 */
public class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public final Object b() {
        return value;
    }
}
