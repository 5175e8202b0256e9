/*
 * A fixed set of named instances compared by identity: the constructor is private, so only these
 * five exist, and toString gives back the name each was made with, e.g. NO_PREFIX_VARIANT prints
 * NO_PREFIX.
 */
package unnamed;

// Tink's named constants: key material types and the AEAD key variants.
public final class KeyConstant {
    public static final KeyConstant SYMMETRIC = new KeyConstant("SYMMETRIC");
    public static final KeyConstant REMOTE = new KeyConstant("REMOTE");
    public static final KeyConstant TINK_VARIANT = new KeyConstant("TINK");
    public static final KeyConstant CRUNCHY_VARIANT = new KeyConstant("CRUNCHY");
    public static final KeyConstant NO_PREFIX_VARIANT = new KeyConstant("NO_PREFIX");
    public final String name;

    private KeyConstant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
