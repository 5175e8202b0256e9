/*
 * Holds only a constant version number for callers to compare against, and has no methods.
 */
package unnamed;

/** The ads clearcut logger's binder stub; callers read its interface version before wrapping a binder. */
public final class ClearcutStub {
    public static final int binderVersion = 1;
}
