/*
 * Maps each ValueKind ordinal to a case number 1 to 4; kinds not listed stay 0. Each
 * NoSuchFieldError catch lets the table build if a constant is absent at run time.
 */
package unnamed;

// Ordinal lookup table for switches over ValueKind
public abstract class ListMapSwitch {
	public static final int[] $SwitchMap$unnamed$ValueKind;

	static {
		int[] is = new int[ValueKind.values().length];
		try {
			is[ValueKind.LIST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[ValueKind.MAP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[ValueKind.POLY_OBJ.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is[ValueKind.OBJ.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$ValueKind = is;
	}
}
