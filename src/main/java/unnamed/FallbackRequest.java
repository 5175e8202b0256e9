/*
 * Single-method interface, so a lambda that returns an Object can implement it.
 */
package unnamed;

/**
 * Makes the request for the fallback path.
 */
public interface FallbackRequest {
    Object create();
}
