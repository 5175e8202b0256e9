/*
 * Holds one h15 session, created with the holder and never replaced.
 */
package unnamed;

public final class SessionHolder2 {
    public final h15 session = new h15();
}
