/*
 * Two methods: a support check for a class, and the type info made for that class.
 */
package unnamed;

// Protobuf-lite's source of message type descriptions.
public interface InfoFactory {
    boolean isSupported(Class cls);

    TypeInfo createFor(Class cls);
}
