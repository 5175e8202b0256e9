/*
 * Two outcomes a request can end with: ordinal 0 is success and ordinal 1 is dbError.
 */
package unnamed;

/** How a request ended. */
public enum Request2 {
    success,
    dbError
}
