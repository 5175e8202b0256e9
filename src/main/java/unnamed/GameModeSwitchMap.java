/*
 * Maps DealMode ordinals to switch labels 1 to 5 in a static array. Each entry is filled in its
 * own try block, so one missing constant leaves only its own slot at 0.
 */
package unnamed;

public abstract class GameModeSwitchMap {
    // Switch labels for GameMode, indexed by ordinal.
    public static final int[] $SwitchMap$unnamed$GameMode;

    static {
        int[] map = new int[DealMode.values().length];
        // When a constant no longer exists at run time, NoSuchFieldError is swallowed and that
        // slot stays 0, which matches no case label.
        try {
            map[DealMode.RUBBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DealMode.DUPLICATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DealMode.PLAY_PRACTICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DealMode.CHICAGO_RUBBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[DealMode.CHICAGO_DUPLICATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$GameMode = map;
    }
}
