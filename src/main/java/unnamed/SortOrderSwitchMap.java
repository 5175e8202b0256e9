/*
 * Maps TrumpLocationType ordinals to switch case numbers 1 to 3.
 */
package unnamed;

public abstract class SortOrderSwitchMap {
    public static final int[] $SwitchMap$unnamed$SortOrder;

    static {
        // Constants not listed stay 0. Each NoSuchFieldError catch lets the map still load if one
        // of the named constants is missing at run time.
        int[] values = new int[TrumpLocationType.values().length];
        try {
            values[TrumpLocationType.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[TrumpLocationType.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[TrumpLocationType.SUIT_SORT_ORDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SortOrder = values;
    }
}
