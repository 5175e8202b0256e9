/*
 * A callback with a single method that receives the response as a raw Map.
 */
package unnamed;

import java.util.Map;

// Told of a request's response message.
public interface ResponseListener {
    void onComplete(Map message);
}
