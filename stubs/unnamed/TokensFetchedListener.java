// Stand-in for Firebase Realtime Database's handler of fetched tokens (firebase-database), which is
// not served: only the latest attempt opens the connection.
package unnamed;

public final class TokensFetchedListener implements TokenTask.SuccessListener {
    public final RealtimeConnection session;
    public final long attempt;
    public final TokenTask authToken;
    public final TokenTask appCheckToken;

    public TokensFetchedListener(RealtimeConnection session, long attempt, TokenTask authToken, TokenTask appCheckToken) {
        this.session = session;
        this.attempt = attempt;
        this.authToken = authToken;
        this.appCheckToken = appCheckToken;
    }

    @Override
    public void onSuccess(Object result) {
        if (this.attempt != this.session.connectionAttempt) {
            this.session.logger.debug("Ignoring getToken result, because this was not the latest attempt.", null);
            return;
        }
        this.session.state = RealtimeConnectionState.Connecting;
        this.session.logger.debug("Successfully fetched token, opening connection", null);
        this.session.openNetworkConnection((String) this.authToken.getResult(), (String) this.appCheckToken.getResult());
    }
}
