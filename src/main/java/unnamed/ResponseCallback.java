package unnamed;

import java.io.IOException;

/**
 * Receives the outcome of an HttpCall, either failure or response.
 */
public interface ResponseCallback {

    // Called when the call failed.
    void onFailure(HttpCall call, IOException e);

    // Called with the response of the call.
    void onResponse(HttpCall call, Response2 response);
}
