/*
 * Declares one callback that receives an untyped result on success.
 */
package unnamed;

public interface SuccessCallback {
    void onSuccess(Object result);
}
