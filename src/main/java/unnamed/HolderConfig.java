/*
 * Immutable value of five final fields, set once in the constructor. No equality or hashing is
 * defined, so two configs with equal fields are still distinct objects.
 */
package unnamed;

// Three sizes and two switches of a holder's configuration; BitSetHolder keeps an all-zero default.
public final class HolderConfig {
    public final int first;
    public final int second;
    public final int third;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public HolderConfig(int first, int second, int third, boolean firstFlag, boolean secondFlag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
