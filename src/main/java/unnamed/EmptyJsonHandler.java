/*
 * Accepts a JSON object and does nothing beyond casting it, so an argument of another type throws
 * ClassCastException.
 */
package unnamed;

import org.json.JSONObject;

public final class EmptyJsonHandler implements JsonConsumer {

    public static final EmptyJsonHandler INSTANCE = new EmptyJsonHandler();

    @Override
    public final void accept(final Object jsonObject) {
        final JSONObject result = (JSONObject) jsonObject;
    }
}
