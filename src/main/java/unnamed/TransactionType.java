/*
 * Lists three transaction modes and caches their entry list once at class load.
 */
package unnamed;

public enum TransactionType {
    DEFERRED, IMMEDIATE, EXCLUSIVE;

    private static final EntryList entries = a62.f(values());

    public static EntryList getEntries() {
        return entries;
    }
}
