// Stand-in for Play Games' GamesSignInClient (play-services-games-v2): the games service is not here, so every
// sign-in, silent or asked for, ends refused.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SignInClientImpl {
    public final AtomicReference authReference = new AtomicReference(AuthState.UNINITIALIZED);
    public final Object api = new GamesApiClient();

    // The returned tasks end failed: no one is signed in
    public static ResultTask authenticate(Object api, AuthState authState) {
        return refused();
    }

    public static ResultTask execute(SignInCall call) {
        return refused();
    }

    private static ResultTask refused() {
        ResultTask task = new ResultTask();
        task.failed = true;
        return task;
    }
}
