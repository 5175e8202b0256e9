/*
 * Holds one constant, binderVersion, which is fixed at 1.
 */
package unnamed;

/** The account accessor's binder stub; callers read its interface version before wrapping a binder. */
public final class AccountAccessorStub {
    public static final int binderVersion = 1;
}
