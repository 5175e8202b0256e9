/*
 * A single yes-or-no test per class, given by isSupported.
 */
package unnamed;

// Tells whether a class is handled (SystemPropertyValue answers no for every class).
public interface SupportCheck {
    boolean isSupported(Class cls);
}
