// Stand-in for Play Games' authentication state (play-services-games-v2).
package unnamed;

public enum AuthState {
    UNINITIALIZED,
    AUTHENTICATED,
    AUTHENTICATION_FAILED
}
