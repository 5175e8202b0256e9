/*
 * Contract for turning a type string and a JSON object into a ParsedResponse, or failing with
 * ResponseParseException.
 */
package unnamed;

import org.json.JSONObject;

public interface ResponseParser {
    ParsedResponse parseResponse(String type, JSONObject json) throws ResponseParseException;
}
