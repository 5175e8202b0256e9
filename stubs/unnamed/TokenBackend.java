// Stand-in for the deferred auth / app check provider Firebase Realtime Database asks for a token
// (firebase-database), which is not served: none is registered, so a request runs at once.
package unnamed;

public final class TokenBackend {
    public void execute(TokenRequest request) {
        request.run();
    }
}
