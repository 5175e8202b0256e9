package unnamed;

/**
 * Makes the entries list of an enum from its values() (Kotlin's enumEntries).
 */
public final class EnumEntryFactory {
    public static EntryList create(Enum[] entries) {
        return new EnumEntries(entries);
    }
}
