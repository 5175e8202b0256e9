/*
 * Enumerates four log environments with fixed numbers 0 to 3, exposed through getNumber; the
 * static block builds ENTRIES once from values(), and getEntries returns that same list.
 */
package unnamed;

public enum LogEnvironment implements ProtoEnum {

    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    public static EntryList getEntries() {
        return ENTRIES;
    }

    private static final EntryList ENTRIES;
    private final int number;

    LogEnvironment(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return this.number;
    }

    static {
        LogEnvironment[] types = values();
        ENTRIES = EnumEntries.of(types);
    }
}
