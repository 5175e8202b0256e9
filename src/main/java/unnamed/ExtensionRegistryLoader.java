package unnamed;

// Protobuf's GeneratedExtensionRegistryLoader; only its class name is used (as the logger name).
public abstract class ExtensionRegistryLoader {
}
