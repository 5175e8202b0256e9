/*
 * An immutable record of one merge; toString prints path, source, then children, e.g. "Merge {
 * path=/a, source=s, children=c }", relying on each field's own toString.
 */
package unnamed;

// A merge of the data tree: children (writes by relative path) laid over what is at path.
public final class WriteCommand {
    public final DeltaSource source;
    public final DeltaPath path;
    public final NodeStore children;

    public WriteCommand(DeltaSource source, DeltaPath path, NodeStore children) {
        this.source = source;
        this.path = path;
        this.children = children;
    }

    @Override
    public String toString() {
        return String.format("Merge { path=%s, source=%s, children=%s }", path, source, children);
    }
}
