// Stand-in for Firebase Realtime Database's handler of a failed token fetch (firebase-database),
// which is not served: the latest attempt goes back to disconnected.
package unnamed;

public final class TokenFetchFailedListener implements TokenTask.FailureListener {
    public final RealtimeConnection session;
    public final long attempt;

    public TokenFetchFailedListener(RealtimeConnection session, long attempt) {
        this.session = session;
        this.attempt = attempt;
    }

    @Override
    public void onFailure(Exception exception) {
        if (this.attempt != this.session.connectionAttempt) {
            this.session.logger.debug("Ignoring getToken error, because this was not the latest attempt.", null);
            return;
        }
        // The Firebase handler also schedules a reconnect after falling back to disconnected; this
        // stub only sets the state and logs, so no retry follows.
        this.session.state = RealtimeConnectionState.Disconnected;
        this.session.logger.debug("Error fetching token: " + exception, null);
    }
}
