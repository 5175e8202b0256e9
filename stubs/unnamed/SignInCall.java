// Stand-in for Play Games' sign-in request call (play-services-games-v2); kind 21 is the explicit sign-in.
package unnamed;

public final class SignInCall {
    public final Object client;
    public final byte kind;

    public SignInCall(Object client, byte kind) {
        this.client = client;
        this.kind = kind;
    }
}
