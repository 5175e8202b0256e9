/*
 * Generated message holding a count, a nested Limits and a byte payload, parsed through
 * GeneratedMessage from a default instance registered at class load. New instances and builders
 * come from that default through dynamicMethod.
 */
package unnamed;

import java.util.Objects;

public final class ProcessLimits extends GeneratedMessage {

	private static final ProcessLimits DEFAULT_INSTANCE;
	/**
	 * Bit 1 records that limits was set through setLimits.
	 */
	private int bitField0;
	private int count;
	private Limits limits;
	/**
	 * Starts empty rather than null, and setPayload rejects null, so getPayload never returns
	 * null.
	 */
	private ByteStrings payload = ByteStrings.EMPTY;

	public static ProcessLimits parseFrom(ByteStrings data, ExtensionRegistry extensionRegistry) {
		return (ProcessLimits) GeneratedMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ProcessLimitsBuilder newBuilder() {
		return (ProcessLimitsBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	static {
		// The default instance is created and registered before parseFrom or newBuilder can use
		// it.
		ProcessLimits instance = new ProcessLimits();
		DEFAULT_INSTANCE = instance;
		GeneratedMessage.registerDefaultInstance(ProcessLimits.class, instance);
	}

	public final Limits getLimits() {
		Limits runtimeLimits = limits;
		// Unset limits read as the Limits default instance, never null.
		return runtimeLimits == null ? Limits.getDefaultInstance() : runtimeLimits;
	}

	public final ByteStrings getPayload() {
		return payload;
	}

	public final int getCount() {
		return count;
	}

	// Ordinals 2, 3 and 4 ask for the message info, a new instance and a new builder
	@Override
	public final Object dynamicMethod(MethodToInvoke method, GeneratedMessage arg1) {
		switch (method.ordinal()) {
			case 2:
				Object[] types = new Object[]{
								"", "", "", ""};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", types);
			case 3:
				return new ProcessLimits();
			case 4:
				return new ProcessLimitsBuilder(DEFAULT_INSTANCE);
			default:
				// Other ordinals yield null.
				return null;
		}
	}

	public final void setLimits(Limits limitsValue) {
		limits = limitsValue;
		bitField0 |= 1;
	}

	public final void setPayload(ByteStrings value) {
		// A null payload throws NullPointerException and leaves the field unchanged.
		payload = (ByteStrings) Objects.requireNonNull(value);
	}

}
