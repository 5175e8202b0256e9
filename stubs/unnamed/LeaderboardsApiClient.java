// Stand-in for Play Games' LeaderboardsClient (play-services-games-v2), which is not served.
package unnamed;

public final class LeaderboardsApiClient {
    public Object api;

    // Submits a score; never signed in here, so nothing is sent.
    public void post(CountEvent event) {
    }
}
