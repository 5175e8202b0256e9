// Stand-in for Play Games' PlayGames client factory (play-services-games-v2), which is not served.
package unnamed;

public final class GamesClients {
    public static SignInClientImpl getGamesSignInClient(GamesSdk sdk) {
        return new SignInClientImpl();
    }
}
