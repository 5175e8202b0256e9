/*
 * Keeps string-keyed entries in insertion order in a LinkedHashMap. It plugs into GeneratedMessage
 * through dynamicMethod, which hands out new instances, builders or the shared default instance on
 * request.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// A protobuf-lite message holding a map of LiteSchemaEntry by key (CustomBackgroundLoader kinds 12/13 remove and put one).
public final class LiteSchema extends GeneratedMessage {
    public static final LiteSchema defaultInstance = new LiteSchema();

    static {
        // Registration runs when the class loads, after the field above is set, so the registry is
        // given the built default instance.
        GeneratedMessage.registerDefaultInstance(LiteSchema.class, defaultInstance);
    }

    private final LinkedHashMap entries = new LinkedHashMap();

    public final Map getEntries() {
        return entries;
    }

    /**
     * Both getters return the same live map, so a change made through either is seen through the
     * other.
     */
    public final Map getMutableEntries() {
        return entries;
    }

    // A builder on a copy of this message's entries.
    public final LiteSchemaBuilder toBuilder() {
        // Puts every entry of this message into the builder's instance with putAll. Entries the
        // builder's instance already holds under the same key are replaced.
        LiteSchemaBuilder builder = new LiteSchemaBuilder(defaultInstance);
        ((LiteSchema) builder.instance).entries.putAll(entries);
        return builder;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessage message) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LiteSchema();
            case NEW_BUILDER:
                return new LiteSchemaBuilder(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            default:
                // Any other request kind gets null.
                return null;
        }
    }
}
