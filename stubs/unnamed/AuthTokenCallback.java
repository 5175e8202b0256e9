// Stand-in for Firebase Realtime Database's GetTokenCallback (firebase-database), which is not
// served: completes the token's task with the token or the error.
package unnamed;

public final class AuthTokenCallback {
    public final CompletionSource source;

    public AuthTokenCallback(CompletionSource source) {
        this.source = source;
    }

    public void onSuccess(String token) {
        this.source.setResult(token);
    }

    public void onError(String error) {
        this.source.setException(new Exception(error));
    }
}
