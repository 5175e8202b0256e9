/*
 * Builds, once at class load, a table from ValueKind ordinal to the case number used by switches
 * over ValueKind.
 */
package unnamed;

public abstract class ValueKindSwitchMap {
    // case numbers for switches over ValueKind, indexed by ordinal
    public static final int[] $SwitchMap$unnamed$ValueKind = new int[ValueKind.values().length];

    static {
        // Each entry is set in its own try, so a constant missing at run time leaves its slot at 0
        // without stopping the others.
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.BOOLEAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
