/*
 * Builds two static flags once from PhenotypeFlags.flagsConfig: a string flag over its source and
 * a boolean flag defaulting to false.
 */
package unnamed;

public final class SharedConfigs {
	public static final StringFlag DEFAULT_CONFIG;
	public static final Flag DEFAULT_PROVIDER;
	
	static {
		final FlagFactory flagsConfig = PhenotypeFlags.flagsConfig;
		final FlagSource source = (FlagSource) flagsConfig.source;
		DEFAULT_CONFIG = new StringFlag("", source, "");
		DEFAULT_PROVIDER = flagsConfig.createBooleanFlag("", false);
	}
}
