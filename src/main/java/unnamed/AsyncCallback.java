/*
 * Receives an asynchronous step's result through handleValue, or its failure through onError.
 */
package unnamed;

// Hears how an asynchronous step ended: a value, or the error that ended it.
public interface AsyncCallback {
    void handleValue(Object value);

    void onError(Throwable e);
}
