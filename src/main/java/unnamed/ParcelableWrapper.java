/*
 * Hands the given GeneratedMessageLite to WrapperBase and adds nothing else.
 */
package unnamed;

public final class ParcelableWrapper extends WrapperBase {
    public ParcelableWrapper(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
