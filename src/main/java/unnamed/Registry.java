/*
 * Holds one instance of each of four helpers, all built together in the constructor; DEFAULT is a
 * shared Registry created when the class loads.
 */
package unnamed;

import java.util.HashMap;

public final class Registry {
    public static final Registry DEFAULT = new Registry();
    // the signal-program handler keys (SignalKey) by their negative ids
    public static final HashMap keys = new HashMap();

    public final TaggedHelper firstHelper;
    public final SettingsHolder secondHelper;
    public final FlagValue thirdHelper;
    public final DefaultHelper fourthHelper;

    public Registry() {
        // Each helper is created once per Registry and kept in a final field; the byte arguments
        // are passed on as given.
        TaggedHelper first = new TaggedHelper((byte) 1);
        SettingsHolder second = new SettingsHolder((byte) 21);
        FlagValue third = new FlagValue();
        DefaultHelper fourth = new DefaultHelper();
        this.firstHelper = first;
        this.secondHelper = second;
        this.thirdHelper = third;
        this.fourthHelper = fourth;
    }
}
