/*
 * Maps ModeType ordinals to switch labels, GENERAL to 1 and FALLBACK to 2, and leaves all other
 * ordinals at 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
	public static final int[] $SwitchMap$unnamed$ModeType;

	static {
		int[] map = new int[ModeType.values().length];
		try {
			map[ModeType.GENERAL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[ModeType.FALLBACK.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$unnamed$ModeType = map;
	}
}
