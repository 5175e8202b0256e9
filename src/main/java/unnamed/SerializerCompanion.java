/*
 * Hands out the shared ProcessDataSerializer instance through serializer().
 */
package unnamed;

public final class SerializerCompanion {
    public SerializerCompanion() {
    }

    public final Serializer serializer() {
        return ProcessDataSerializer.INSTANCE;
    }

}
