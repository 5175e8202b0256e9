// Stand-in for Play services' TaskCompletionSource as Firebase Realtime Database uses it for its
// tokens (firebase-database), which is not served.
package unnamed;

public final class CompletionSource {
    public final TokenTask task = new TokenTask();

    public void setResult(Object result) {
        this.task.complete(result, null);
    }

    public void setException(Exception exception) {
        this.task.complete(null, exception);
    }
}
