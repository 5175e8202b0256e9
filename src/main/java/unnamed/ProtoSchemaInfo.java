/*
 * Holds one inlined constant; the private constructor forbids instances.
 */
package unnamed;

// Protobuf runtime's schema version constant.
public final class ProtoSchemaInfo {
    public static final int SCHEMA_VERSION = 0;

    private ProtoSchemaInfo() {
    }
}
