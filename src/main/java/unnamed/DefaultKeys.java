/*
 * Holds one BooleanFlag, created once at class load with default false.
 */
package unnamed;

public final class DefaultKeys {
	public static final BooleanFlag DEFAULT_KEY;

	static {
		BooleanFlag flag = PhenotypeFlags.flagsConfig.createFlag("", false);
		DEFAULT_KEY = flag;
	}
}
