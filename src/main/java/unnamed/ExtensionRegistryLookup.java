package unnamed;

// Protobuf's ExtensionRegistryLite: this app registers no extensions.
public class ExtensionRegistryLookup {
}
