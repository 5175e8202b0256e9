/*
 * Builds a lookup table from each ConnectionState ordinal to a case number from 1 to 5, for use by
 * switch statements over that enum.
 */
package unnamed;

public abstract class ConnectionStateMapping {
    /**
     * Sized by the enum's value count, so any constant not assigned below keeps the default 0.
     */
    public static final int[] $SwitchMap$unnamed$ConnectionState = new int[ConnectionState.values().length];

    static {
        // Each assignment is wrapped on its own, so a constant missing at run time
        // (NoSuchFieldError) leaves only its own slot unset.
        try {
            $SwitchMap$unnamed$ConnectionState[ConnectionState.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConnectionState[ConnectionState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConnectionState[ConnectionState.CONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConnectionState[ConnectionState.DISCONNECTING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConnectionState[ConnectionState.DISCONNECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
