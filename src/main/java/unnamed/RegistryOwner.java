/*
 * The registry field is untyped and mutable; it starts null.
 */
package unnamed;

/** Owns a NameRegistry. */
public class RegistryOwner {
    public Object registry;
}
