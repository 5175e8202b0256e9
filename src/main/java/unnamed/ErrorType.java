/*
 * Has only one value, networkError, so every failure carries that type.
 */
package unnamed;

// Why a request failed.
public enum ErrorType {
    networkError
}
