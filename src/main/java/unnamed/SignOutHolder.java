/*
 * Keeps the Disconnector passed to it in a final field and calls nothing on it here.
 */
package unnamed;

// Play services' sign-out callback of a call runner: once signed out, its client disconnects (TaskRunnable4's default case).
public class SignOutHolder {
    public final Disconnector disconnector;

    public SignOutHolder(Disconnector disconnector) {
        this.disconnector = disconnector;
    }
}
