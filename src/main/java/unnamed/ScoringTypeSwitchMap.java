package unnamed;

public abstract class ScoringTypeSwitchMap {
	public static final int[] $SwitchMap$unnamed$ScoringType = new int[ScoringType.values().length];

	static {
		try {
			$SwitchMap$unnamed$ScoringType[ScoringType.RUBBER.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ScoringType[ScoringType.CHICAGO_DUPLICATE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ScoringType[ScoringType.CHICAGO_RUBBER.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ScoringType[ScoringType.DUPLICATE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ScoringType[ScoringType.PLAY_PRACTICE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ScoringType[ScoringType.DUPLICATE_TEAMS.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
	}
}
