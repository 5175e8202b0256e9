package unnamed;

// The games client's sign-in state.
public enum AuthState {
    UNINITIALIZED,
    AUTHENTICATED,
    AUTHENTICATION_FAILED
}
