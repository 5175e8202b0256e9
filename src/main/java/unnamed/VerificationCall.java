/*
 * One method: given an ApiClient, it returns the task for the request.
 */
package unnamed;

// Builds the Play Protect verification request on an API client.
public interface VerificationCall {
    TaskImpl requestVerification(ApiClient client);
}
