/*
 * registerDefault must run for a class before newInstance asks for it; a later registration for
 * the same class replaces the earlier one, and the ConcurrentHashMap lets threads register and
 * look up concurrently.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of the bundled protobuf-lite messages (GeneratedMessageLite). Each message class
 * registers its default instance once; dispatch(op) answers the runtime's questions by number:
 * 3 message info, 4 a new empty message, 5 a new builder, 6 the default instance, 7 the parser.
 */
public abstract class WrapperConfig {
    private static final ConcurrentHashMap DEFAULTS = new ConcurrentHashMap();

    // The shared empty set until a field the message does not know is read or kept.
    public UnknownFieldSetLite unknownFields = UnknownFieldSetLite.DEFAULT_INSTANCE;

    public static void registerDefault(Class messageClass, WrapperConfig defaultInstance) {
        DEFAULTS.put(messageClass, defaultInstance);
    }

    // A new empty message of the registered class, made by its default instance.
    public static Object newInstance(Class messageClass) {
        // An unregistered class makes get return null, so the call throws NullPointerException.
        return ((WrapperConfig) DEFAULTS.get(messageClass)).dispatch(4);
    }

    public abstract Object dispatch(int op);
}
