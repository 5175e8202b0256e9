/*
 * Concrete enum-like constant that passes its name and two integers to TaggedEnumBase.
 */
package unnamed;

public final class TaggedEnumConstant extends TaggedEnumBase {
    public TaggedEnumConstant(String str, int i, int i2) {
        super(str, i, i2);
    }
}
