/*
 * Two fixed instances, LIST and MAP, are built through the private constructor, which passes 14 to
 * the base class; toString gives their names.
 */
package unnamed;

// kotlinx.serialization's StructureKind for lists and maps.
public final class CollectionKind extends FutureUtils {
    public static final CollectionKind LIST = new CollectionKind("LIST");
    public static final CollectionKind MAP = new CollectionKind("MAP");

    private final String name;

    private CollectionKind(String name) {
        super((byte) 14);
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
