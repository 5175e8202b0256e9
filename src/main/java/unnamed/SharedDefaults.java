/*
 * VALUE is created once when the class loads, and the private constructor stops instances.
 */
package unnamed;

// The ads SDK's shared defaults, read by the signals entry only so that they are set up first.
public final class SharedDefaults {
    public static final Object VALUE = new Object();

    private SharedDefaults() {
    }
}
