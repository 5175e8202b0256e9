package unnamed;

// Gson's JsonElement: one parsed JSON value (a JSONObject, JSONArray, String, Number, Boolean or JSONObject.NULL).
public final class JsonNode {
    public final Object value;

    public JsonNode(Object value) {
        this.value = value;
    }
}
