/*
 * Lookup table from each GameVariation ordinal to a small case number for switch statements, from
 * RUBBER as 1 to DUPLICATE_TEAMS as 6; any ordinal not listed stays 0.
 */
package unnamed;

public abstract class ScoringTypeSwitchMap {
	public static final int[] $SwitchMap$unnamed$ScoringType = new int[GameVariation.values().length];

	static {
		// Each assignment has its own try, so a constant missing at run time, which throws
		// NoSuchFieldError, leaves only that entry at 0 and the rest are still filled.
		try {
			$SwitchMap$unnamed$ScoringType[GameVariation.RUBBER.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ScoringType[GameVariation.CHICAGO_DUPLICATE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ScoringType[GameVariation.CHICAGO_RUBBER.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ScoringType[GameVariation.DUPLICATE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ScoringType[GameVariation.PLAY_PRACTICE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ScoringType[GameVariation.DUPLICATE_TEAMS.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
	}
}
