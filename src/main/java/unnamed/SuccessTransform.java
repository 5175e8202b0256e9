/*
 * Single-method hook; an implementation may return the same result or another object.
 */
package unnamed;

/**
 * Turns a successful result into the value handed on.
 */
public interface SuccessTransform {
    Object onSuccess(Object result);
}
