/*
 * A labelled origin for data-tree operations, with one shared COMMIT instance.
 */
package unnamed;

// Where a data-tree operation comes from: COMMIT is the user's own writes.
public final class DeltaSource {
    public static final DeltaSource COMMIT = new DeltaSource("User");

    public final String name;

    public DeltaSource(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // The label is for display only; equality is by identity, since equals is not overridden.
        return "OperationSource{source=" + name + "}";
    }
}
