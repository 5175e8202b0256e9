/*
 * Install origins with numeric ids; toString yields the id, so APP_STORE prints as "4".
 */
package unnamed;

public enum InstallSource {
    DEVELOPER(1),
    USER_SIDELOAD(2),
    TEST_DISTRIBUTION(3),
    APP_STORE(4);

    private final int id;

    InstallSource(int i) {
        this.id = i;
    }

    /**
     * Any non-null string maps to APP_STORE, and null maps to DEVELOPER.
     */
    public static InstallSource determineFrom(String str) {
        if (str != null) {
            return APP_STORE;
        }
        return DEVELOPER;
    }

    public int getId() {
        return this.id;
    }

    @Override
    public String toString() {
        return Integer.toString(this.id);
    }
}
