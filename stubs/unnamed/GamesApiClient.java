// Stand-in for Play Games' API client (achievements and leaderboards calls); no call ever completes.
package unnamed;

public final class GamesApiClient {
    public Object api;

    public ApiResult execute(Object call) {
        return new ResultTask();
    }
}
