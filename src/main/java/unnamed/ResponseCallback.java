package unnamed;

import java.io.IOException;

/**
 * Receives the outcome of a Call, either failure or response.
 */
public interface ResponseCallback {

    // Called when the call failed.
    void onFailure(Call call, IOException e);

    // Called with the response of the call.
    void onResponse(Call call, Response2 response);
}
