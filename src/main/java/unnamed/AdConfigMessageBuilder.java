/*
 * A builder that passes the message it is given to its base class.
 */
package unnamed;

public final class AdConfigMessageBuilder extends LiteSchemaBase {
	public AdConfigMessageBuilder(LiteMessage message) {
		super(message);
	}
}
