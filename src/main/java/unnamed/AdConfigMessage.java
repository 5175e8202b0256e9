/*
 * Stores two sub-messages, app settings and a banner config, and records in presenceBits which
 * ones were set. Each getter falls back to its type's default instance when the field is null.
 * parseFrom and newBuilder both work from the default instance that the static block creates.
 */
package unnamed;

public final class AdConfigMessage extends LiteMessage {
	private ConfigProto2 appSettings;
	private BannerConfig bannerConfig;
	/**
	 * Bit 1 marks the banner config as set and bit 2 the app settings, so setting both gives 3.
	 */
	private int presenceBits;

	private static final AdConfigMessage DEFAULT_INSTANCE;

	public static AdConfigMessage parseFrom(ByteStrings data, ExtensionLookup registry) {
		return (AdConfigMessage) parseMessage(DEFAULT_INSTANCE, data, registry);
	}


	public static AdConfigBuilder newBuilder() {
		return (AdConfigBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	static {
		AdConfigMessage defaultInstance = new AdConfigMessage();
		DEFAULT_INSTANCE = defaultInstance;
		LiteMessage.registerDefaultInstance(AdConfigMessage.class, defaultInstance);
	}

	public final ConfigProto2 getAppSettings() {
		ConfigProto2 settings = appSettings;
		return settings == null ? ConfigProto2.getDefaultInstance() : settings;
	}

	public final void setBannerConfig(BannerConfig bannerConfig) {
		this.bannerConfig = bannerConfig;
		// A null argument still sets the bit, and getBannerConfig then returns the default
		// instance.
		presenceBits |= 1;
	}

	public final void setAppSettings(ConfigProto2 settings) {
		appSettings = settings;
		presenceBits |= 2;
	}

	@Override
	public final Object dynamicMethod(MessageOperation operation, LiteMessage message) {
		// Ordinal 2 yields schema info built on the default instance, 3 a new empty message and 4
		// a builder; every other operation gets null.
		switch (operation.ordinal()) {
			case 2: {
				Object[] objects = new Object[] { "", "", "" };
				AdConfigMessage defaultInstance = DEFAULT_INSTANCE;
				MessageSchemaInfo info = new MessageSchemaInfo(defaultInstance, "", objects);
				return info;
			}
			case 3: return new AdConfigMessage();
			case 4: return new AdConfigBuilder(DEFAULT_INSTANCE);
			default: return null;
		}
	}

	public final BannerConfig getBannerConfig() {
		BannerConfig config = bannerConfig;
		return config == null ? BannerConfig.getDefaultInstance() : config;
	}
}
