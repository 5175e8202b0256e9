/*
 * Three maturity levels, each carrying a fixed integer value from zero to two.
 */
package unnamed;

public enum MaturityLevel {
    UNSPECIFIED(0),
    CHILD(1),
    TEEN(2);

    private final int value;

    MaturityLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
