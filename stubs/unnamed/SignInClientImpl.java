// Stand-in for Play Games' GamesSignInClient (play-services-games-v2): without Play services no sign-in ever completes.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SignInClientImpl {
    public final AtomicReference authReference = new AtomicReference(AuthState.UNINITIALIZED);
    public final Object api = new GamesApiClient();

    // The returned tasks stay pending, so sign-in is never reported as done
    public static ResultTask authenticate(Object api, AuthState authState) {
        return new ResultTask();
    }

    public static ResultTask execute(SignInCall call) {
        return new ResultTask();
    }
}
