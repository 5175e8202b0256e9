/*
 * A single-constant enum carrying number -1, with a lookup method and a verifier built on that
 * lookup.
 */
package unnamed;

// The kind of an ad config entry. Its named kinds are not in the sources, so every stored number reads as UNSUPPORTED.
public enum EntryKind {
    UNSUPPORTED(-1);

    private final int number;

    EntryKind(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public static EntryKind forNumber(int number) {
        return null;
    }

    public static EnumValueVerifier verifier() {
        // The verifier accepts a number only when forNumber finds a constant for it.
        return number -> forNumber(number) != null;
    }
}
