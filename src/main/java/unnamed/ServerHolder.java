/*
 * Each holder builds its own executor when constructed and keeps it.
 */
package unnamed;

// Firebase Realtime Database's run loop: the single thread the database's work runs on.
public final class ServerHolder {
    public final Executor2 executor = new Executor2(1);
}
