/*
 * A message type whose dispatch method hands out its shared default instance, its field info, new
 * instances and builders; the static block registers that default instance with the base class.
 */
package unnamed;

public final class AdsMessageLite extends GeneratedMessageLiteV3
{
	private Object payload;

	private int bitField = 0;

	private static final AdsMessageLite DEFAULT_INSTANCE = new AdsMessageLite();

	static
	{
		GeneratedMessageLiteV3.k(AdsMessageLite.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object dispatch(final int op)
	{
		// Op values are shifted down by one, so op 1 returns the byte 1, op 3 the field info, op 4
		// a new message, op 5 a builder and op 6 the default instance; op 2 and any other value
		// throw a NullPointerException.
		switch(op - 1)
		{
			case 0:
				return (byte) 1;
			case 2:
				final Object[] fields = {
						"",
						"",
						PrimaryPayload.class,
						SecondaryPayload.class
				};
				return new ProtoInfo(DEFAULT_INSTANCE, "", fields);
			case 3:
				return new AdsMessageLite();
			case 4:
				return new AdsMessageLiteBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				throw null;
		}
	}
}
