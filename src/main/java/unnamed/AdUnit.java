/*
 * The id is final, so getId returns the value given to the constructor.
 */
package unnamed;

/**
 * An ad unit, known by its id.
 */
public final class AdUnit {
    public final String id;

    public AdUnit(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }
}
