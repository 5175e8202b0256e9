/*
 * An immutable pair fixed at construction. The constructor checks neither field, so either may be
 * null.
 */
package unnamed;

/** The sign-in service's reply: its outcome and, on success, the resolved account. */
public final class SignInReply {
    public final ConnectionOutcome outcome;
    public final AccountResponse accountResponse;

    public SignInReply(ConnectionOutcome outcome, AccountResponse accountResponse) {
        this.outcome = outcome;
        this.accountResponse = accountResponse;
    }
}
