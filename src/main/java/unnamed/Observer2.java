/*
 * Two callbacks taking an untyped result or a Throwable respectively.
 */
package unnamed;

// Told how a pending piece of work ended: with its result or with a failure.
public interface Observer2 {
    void onResult(Object result);

    void onFailure(Throwable e);
}
