/*
 * A one-method callback; implementers must handle an empty string.
 */
package unnamed;

/**
 * Receives one string result, such as a checksum; an empty string when there is none.
 */
public interface StringCallback {
    void onResult(String value);
}
