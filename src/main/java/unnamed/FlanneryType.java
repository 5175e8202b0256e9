/*
 * Two-constant enum whose entries list is built once from values().
 */
package unnamed;

public enum FlanneryType {
    YES,
    NO;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final /* synthetic */ EnumEntries ENTRIES = EnumEntries.enumEntries(values());
}
