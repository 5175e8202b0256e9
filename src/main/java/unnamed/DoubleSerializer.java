/*
 * Converts doubles to and from text. Reading takes the next string token, parses it, and rejects
 * text that does not parse or that yields infinity or NaN. Writing prints the value, quoted when
 * the composer's quoteValues is set, and then rejects non-finite values.
 */
package unnamed;

public final class DoubleSerializer implements ValueSerializer {
	public static final DoubleSerializer INSTANCE;
	public static final PrimitiveDescriptor DESCRIPTOR;
	
	@Override
	public final Object read(final ConfigBuilder2 decoder) {
		final InputReader reader = (InputReader) decoder.reader;
		final String input = reader.consumeString();
		final double parseDouble;
		try {
			parseDouble = Double.parseDouble(input);
		}
		catch (final IllegalArgumentException ex) {
			// Double.parseDouble throws NumberFormatException, a subclass of
			// IllegalArgumentException, so malformed text such as "1.2.3" is handled here.
			InputReader.fail(reader, ValueFormatUtils.appendCharAndString('\'', "Failed to parse type 'double' for input '", input), 0, 6);
			throw null;
		}
		// Only finite values pass: Infinity fails because its absolute value exceeds MAX_VALUE,
		// and NaN fails because every comparison with NaN is false.
		if (Math.abs(parseDouble) <= Double.MAX_VALUE) {
			return parseDouble;
		}
		ConsentRules.reportNonFinite(reader, parseDouble);
		throw null;
	}
	
	@Override
	public final void write(final ValueComposer composer, final Object o) {
		final double doubleValue = ((Number)o).doubleValue();
		final StringOutput stringWriter = (StringOutput) ((SignalCollector)composer.sink).payload;
		if (composer.quoteValues) {
			composer.printQuoted(String.valueOf(doubleValue));
		}
		else {
			stringWriter.write(String.valueOf(doubleValue));
		}
		// The check runs after printing, so the error is given the text written so far, including
		// the non-finite value.
		if (Math.abs(doubleValue) <= Double.MAX_VALUE) {
			return;
		}
		throw ConsentRules.nonFiniteError(doubleValue, stringWriter.toString());
	}
	
	@Override
	public final TypeDescriptor getDescriptor() {
		return DoubleSerializer.DESCRIPTOR;
	}
	
	static {
		INSTANCE = new DoubleSerializer();
		DESCRIPTOR = new PrimitiveDescriptor("kotlin.Double", WireTypeTag.BOOL_TAG);
	}
}
