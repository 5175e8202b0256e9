/*
 * Maps each OpType ordinal to a case number: NO_OP is 1, ADD is 2, REMOVE is 3, and any other
 * constant is 0.
 */
package unnamed;

public abstract class OpTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$OpType;

    static {
        int[] ordinals = new int[OpType.values().length];
        // A NoSuchFieldError for an absent constant is ignored, so that slot stays 0.
        try {
            ordinals[OpType.NO_OP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OpType.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OpType.REMOVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OpType = ordinals;
    }
}
