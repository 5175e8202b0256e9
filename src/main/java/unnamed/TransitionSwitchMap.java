/*
 * Tables from enum ordinals to case numbers for switches over ChangeType and ViewState. ADDING,
 * REMOVING and NONE map to 1 to 3; REMOVED, VISIBLE, GONE and INVISIBLE map to 1 to 4. Constants
 * not listed stay at 0.
 */
package unnamed;

public abstract class TransitionSwitchMap {

    public static final int[] $SwitchMap$unnamed$ChangeType = new int[ChangeType.values().length];
    public static final int[] $SwitchMap$unnamed$ViewState;

    static {
        // Each entry has its own try, so a constant missing at run time leaves just that slot at 0
        // instead of failing class loading.
        try {
            $SwitchMap$unnamed$ChangeType[ChangeType.ADDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChangeType[ChangeType.REMOVING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChangeType[ChangeType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ViewState = new int[ViewState.values().length];
        try {
            $SwitchMap$unnamed$ViewState[ViewState.REMOVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ViewState[ViewState.VISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ViewState[ViewState.GONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ViewState[ViewState.INVISIBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
