/*
 * Two distinct empty instances; with no equals override and a private constructor, they compare
 * only by identity.
 */
package unnamed;

// Protobuf's ExtensionRegistryLite; Tink's messages have no extensions.
public final class ProtoExtensionRegistry {
    public static final ProtoExtensionRegistry DEFAULT_REGISTRY = new ProtoExtensionRegistry();
    public static final ProtoExtensionRegistry EMPTY_REGISTRY = new ProtoExtensionRegistry();

    private ProtoExtensionRegistry() {
    }
}
