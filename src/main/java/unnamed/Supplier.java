package unnamed;

/**
 * A provider of a value on demand, as the bundled ads SDK's dependency graph wires them.
 */
public interface Supplier {
    Object get();
}
