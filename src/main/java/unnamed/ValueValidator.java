/*
 * Builds a ValueStore from the ByteSource held by the given ByteBase and keeps it.
 */
package unnamed;

public class ValueValidator {
    public final ValueStore store;

    public ValueValidator(ByteBase byteBase) {
        ByteSource byteSource = (ByteSource) byteBase.source;
        ValueStore store = new ValueStore(byteSource);
        this.store = store;
    }
}
