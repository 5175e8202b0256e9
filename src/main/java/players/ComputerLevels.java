/*
 * Keeps the stored levels text exactly as given and hands it back unchanged; nothing here parses
 * it.
 */
package players;

/**
 * One computer-levels setting in its stored form, one level a seat, e.g. "3,3,3,3".
 */
public final class ComputerLevels {
    private final String value;

    public ComputerLevels(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
