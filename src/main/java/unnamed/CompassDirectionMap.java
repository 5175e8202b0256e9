package unnamed;

public abstract class CompassDirectionMap {
    public static final int[] $SwitchMap$unnamed$CompassDirection;

    static {
        int[] ordinals = new int[CompassDirection.values().length];
        try {
            ordinals[CompassDirection.NORTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CompassDirection.SOUTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CompassDirection.EAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CompassDirection.WEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CompassDirection = ordinals;
    }
}
