/*
 * Protobuf-style message holding an int of flags, an optional KeyValueConfig and six byte-string
 * fields, with a shared default instance created at class load. parseFrom and newBuilder both
 * start from that default instance, and dispatch answers the runtime's requests for new instances,
 * builders and message info. Options presence is tracked in bitField0, while the byte fields are
 * never null: they start empty and their setters reject null.
 */
package unnamed;

import java.util.Objects;

public final class ConfigProto3 extends ProtoMessage {
	/**
	 * Shared prototype built in the static block; parsing, new builders and the ordinal-2 message
	 * info all start from it.
	 */
	private static final ConfigProto3 DEFAULT_INSTANCE;
	public static final int ENCODING_VERSION;
	/**
	 * Presence bits for the message; only bit 0x1 is set in this class, by setOptions.
	 */
	private int bitField0;
	private int flags;
	private KeyValueConfig options;
	private ByteString2 headerBytes;
	private ByteString2 bodyBytes;
	private ByteString2 footerBytes;
	private ByteString2 extraBytes;
	private ByteString2 metaBytes;
	private ByteString2 trailerBytes;
	
	/**
	 * All six byte fields start as the shared empty ByteString2, so their getters return a value,
	 * not null, on a fresh message.
	 */
	public ConfigProto3() {
		super();
		final LiteralBytes empty = ByteString2.EMPTY;
		headerBytes = empty;
		bodyBytes = empty;
		footerBytes = empty;
		extraBytes = empty;
		metaBytes = empty;
		trailerBytes = empty;
	}

	/**
	 * ProtoMessage.parseMessage is given the default instance as the template for the result type,
	 * which is what makes the cast hold.
	 */
	public static ConfigProto3 parseFrom(final ByteString2 byteString, final ExtensionLookup extensionLookup) {
		return (ConfigProto3) ProtoMessage.parseMessage(DEFAULT_INSTANCE, byteString, extensionLookup);
	}

	public static ConfigProto3Builder newBuilder() {
		return (ConfigProto3Builder) DEFAULT_INSTANCE.makeBuilder();
	}
	
    public final int getFlags() {
        return flags;
    }

    /**
     * An unset or null options field reads as KeyValueConfig's default instance, so callers never
     * get null here; only bit 0x1 of bitField0 records whether it was set.
     */
    public final KeyValueConfig getOptions() {
        KeyValueConfig options;
        if ((options = this.options) == null) {
            options = KeyValueConfig.getDefaultInstance();
        }
        return options;
    }

    public final ByteString2 getHeaderBytes() {
		return headerBytes;
    }

	public final ByteString2 getBodyBytes() {
		return bodyBytes;
	}

	public final ByteString2 getFooterBytes() {
		return footerBytes;
	}

	public final ByteString2 getExtraBytes() {
		return extraBytes;
	}

	public final ByteString2 getMetaBytes() {
		return metaBytes;
	}

	public final ByteString2 getTrailerBytes() {
		return trailerBytes;
	}
	
	/**
	 * The argument is ignored; flags always become 0.
	 */
	public final void clearFlags(final int n) {
		flags = 0;
	}

    /**
     * Stores the value and sets bit 0x1 of bitField0; a null argument is stored as is and then
     * reads back as the default instance.
     */
    public final void setOptions(final KeyValueConfig options) {
        this.options = options;
        bitField0 |= 0x1;
    }

    /**
     * Throws NullPointerException on null before assigning, which keeps the non-null rule set up
     * by the constructor; the other five byte setters work the same way.
     */
    public final void setHeaderBytes(final LiteralBytes headerBytes) {
        Objects.requireNonNull(headerBytes);
        this.headerBytes = headerBytes;
    }

	public final void setBodyBytes(final LiteralBytes bodyBytes) {
		Objects.requireNonNull(bodyBytes);
		this.bodyBytes = bodyBytes;
	}

	public final void setFooterBytes(final LiteralBytes footerBytes) {
		Objects.requireNonNull(footerBytes);
		this.footerBytes = footerBytes;
	}

	public final void setExtraBytes(final LiteralBytes extraBytes) {
		Objects.requireNonNull(extraBytes);
		this.extraBytes = extraBytes;
	}

	public final void setMetaBytes(final LiteralBytes metaBytes) {
		Objects.requireNonNull(metaBytes);
		this.metaBytes = metaBytes;
	}

	public final void setTrailerBytes(final LiteralBytes trailerBytes) {
		Objects.requireNonNull(trailerBytes);
		this.trailerBytes = trailerBytes;
	}

	@Override
	public final Object dispatch(final MessageOperation operation, final ProtoMessage message) {
		// Chosen by the operation's ordinal: 4 gives a builder over the default instance, 3 a
		// fresh empty message, 2 the message info, and any other ordinal null.
		switch (operation.ordinal()) {
			default: {
				return null;
			}
			case 4: {
				return new ConfigProto3Builder(ConfigProto3.DEFAULT_INSTANCE);
			}
			case 3: {
				return new ConfigProto3();
			}
			case 2: {
				final Object[] array = {
					"", "", "", "", "", "", "", "", ""
				};
				final ConfigProto3 defaultInstance = ConfigProto3.DEFAULT_INSTANCE;
				return new MessageInfoData(defaultInstance, "", array);
			}
		}
	}

	static {
		ENCODING_VERSION = 0;
		DEFAULT_INSTANCE = new ConfigProto3();
		// Registration has to come after DEFAULT_INSTANCE is built, since that instance is what
		// gets registered for the class.
		ProtoMessage.registerDefault(ConfigProto3.class, ConfigProto3.DEFAULT_INSTANCE);
	}
}
