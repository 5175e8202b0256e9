// Stand-in for Play Games' API client (achievements and leaderboards calls, sign-in); no call ever completes.
package unnamed;

import android.content.Context;

public final class GamesApiClient {
    // The games API the client is made for
    public static final Object API = new Object();

    public Object api;

    public GamesApiClient() {
    }

    public GamesApiClient(Context context, Object listener, Object api, Object options, Object scheduler, byte kind) {
        this.api = api;
    }

    public ApiResult signIn(Object signInOptions, boolean withAvatar) {
        return new ResultTask();
    }

    public ApiResult execute(Object call) {
        return new ResultTask();
    }
}
