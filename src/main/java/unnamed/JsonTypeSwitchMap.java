/*
 * Maps JsonValueType ordinals to fixed case numbers (NULL 1, NUMBER 2, STRING 3, all others 0) so
 * a switch can branch on them.
 */
package unnamed;

public abstract class JsonTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$JsonValueType = new int[JsonValueType.values().length];

    static {
        // Each slot is guarded on its own: if a constant is missing at run time, the error is
        // swallowed and that slot stays 0.
        try {
            $SwitchMap$unnamed$JsonValueType[JsonValueType.NULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$JsonValueType[JsonValueType.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$JsonValueType[JsonValueType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
