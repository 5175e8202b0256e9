/*
 * EMPTY is the one shared instance, and INSTANCE refers to that same object, so the two compare
 * equal by identity.
 */
package unnamed;

// Protobuf's ExtensionRegistryLite: this app registers no extensions.
public class ExtensionRegistryLookup {
    public static final ExtensionRegistryLookup EMPTY = new ExtensionRegistryLookup();
    // The registry that messages are parsed with: the empty one, as no extensions exist.
    public static final ExtensionRegistryLookup INSTANCE = EMPTY;
}
