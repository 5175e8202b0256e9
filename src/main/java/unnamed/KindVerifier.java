/*
 * One shared instance; isInRange accepts 0 through 6 inclusive, so 6 passes while 7 and -1 fail.
 */
package unnamed;

/**
 * Protobuf's check of ProtoMessage's kind field: the stored numbers 0 to 6 are known kinds.
 */
public final class KindVerifier {
    public static final KindVerifier INSTANCE = new KindVerifier();

    public final boolean isInRange(int number) {
        return number >= 0 && number <= 6;
    }
}
