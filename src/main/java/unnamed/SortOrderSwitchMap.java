package unnamed;

public abstract class SortOrderSwitchMap {
    public static final int[] $SwitchMap$unnamed$SortOrder;

    static {
        int[] values = new int[SortOrder.values().length];
        try {
            values[SortOrder.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[SortOrder.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[SortOrder.SUIT_SORT_ORDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SortOrder = values;
    }
}
