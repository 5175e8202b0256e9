/*
 * Status callback that never retries on an exception. It completes the sink with the status value
 * once registration is UNREGISTERED, REGISTERED or REGISTER_ERROR.
 */
package unnamed;

public final class RegistrationStatusHandler implements StatusCallback {
    public final CompletionSink store;

    public RegistrationStatusHandler(CompletionSink store) {
        this.store = store;
    }

    @Override
    public final boolean shouldRetry(Exception e) {
        return false;
    }

    @Override
    public final boolean handleStatus(RegistrationStatus registrationStatus) {
        RegistrationState state = registrationStatus.state;
        // Other states leave the sink untouched and return false.
        if (state == RegistrationState.UNREGISTERED
                || state == RegistrationState.REGISTERED
                || state == RegistrationState.REGISTER_ERROR) {
            store.complete(registrationStatus.value);
            return true;
        }
        return false;
    }
}
