package unnamed;

/**
 * Makes the entries list of an enum from its values() (Kotlin's enumEntries).
 */
public final class EntryListFactory {
    public static EntryList of(Enum[] entries) {
        return new EnumEntries(entries);
    }

    public static EntryList create(Enum[] entries) {
        return new EnumEntries(entries);
    }
}
