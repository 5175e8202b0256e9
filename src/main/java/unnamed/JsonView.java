/*
 * Copies the holder's kind and target when constructed, so later changes to the holder's fields do
 * not show here.
 */
package unnamed;

// What a kind-0 TaggedHolder3 writes as JSON (its toString): its kind and the value it holds.
public final class JsonView {
    public final int kind;
    public final Object value;

    public JsonView(TaggedHolder3 holder) {
        this.kind = holder.kind;
        this.value = holder.target;
    }
}
