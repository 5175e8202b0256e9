/*
 * Builds a lookup table from Direction ordinals to the switch case numbers 1 to 4. For example, if
 * NORTH has ordinal 0, slot 0 holds 1. Each store is wrapped in its own catch, so a constant
 * missing from Direction leaves its slot at 0 and the class still loads.
 */
package unnamed;

public abstract class CompassDirectionMap {
    public static final int[] $SwitchMap$unnamed$CompassDirection;

    static {
        int[] ordinals = new int[Direction.values().length];
        try {
            ordinals[Direction.NORTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Direction.SOUTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Direction.EAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Direction.WEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CompassDirection = ordinals;
    }
}
