/*
 * Holds one Boolean constant, FALSE, and cannot be instantiated.
 */
package unnamed;

// The ads SDK's privacy-preserving API consent value: not given unless set.
public final class ConsentValues {
    public static final Boolean DEFAULT = Boolean.FALSE;

    private ConsentValues() {
    }
}
