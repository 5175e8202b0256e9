/*
 * Maps each BoardSelection constant's ordinal to a case number from 1 to 4, so code can switch on
 * the enum by number. Each assignment sits in its own try, so a NoSuchFieldError for one constant
 * leaves that slot at 0 and the others are still filled.
 */
package unnamed;

public abstract class BoardSelectionSwitchMap {
    public static final int[] $SwitchMap$unnamed$BoardSelection;

    static {
        int[] map = new int[BoardSelection.values().length];
        try {
            map[BoardSelection.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BoardSelection.NORTH_SOUTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BoardSelection.EAST_WEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[BoardSelection.BOTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BoardSelection = map;
    }
}
