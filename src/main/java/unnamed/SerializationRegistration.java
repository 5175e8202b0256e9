/*
 * Stores the one type URL it was made for, and nothing else.
 */
package unnamed;

// A Tink serializer/parser registration for one type URL.
public final class SerializationRegistration {
    public final String typeUrl;

    public SerializationRegistration(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
