/*
 * Serializer for ProcessData as a two-field structure, with the int pid at index 0 and the String
 * uuid at index 1. Both are registered as required in a descriptor built once when the class
 * loads. deserialize reads elements in whatever order the decoder yields them and records which
 * ones arrived, while serialize always writes pid and then uuid.
 */
package unnamed;

public final class ProcessDataSerializer implements GeneratedSerializer {
    public static final ProcessDataSerializer INSTANCE;

    static {
        ProcessDataSerializer processDataSerializer = new ProcessDataSerializer();
        INSTANCE = processDataSerializer;
        // The final 2 is the element count and must match the two addElement calls and
        // childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.google.firebase.sessions.ProcessData", processDataSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("pid", false);
        pluginGeneratedSerialDescriptor.addElement("uuid", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ConfigBuilder2 decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ConfigBuilder2 composite = decoder.beginStructure(serialDescriptor);
        String uuid = null;
        boolean reading = true;
        // Bit 1 marks pid and bit 2 marks uuid; if only pid is read, ProcessData receives
        // seenFields 1 and a null uuid.
        int seenFields = 0;
        int pid = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 means no more elements, and a repeated index simply overwrites the earlier value;
            // any index other than 0 or 1 throws.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new BaseError(index);
                }
                uuid = composite.decodeStringElement(serialDescriptor, 1);
                seenFields |= 2;
            } else {
                pid = composite.decodeIntElement(serialDescriptor, 0);
                seenFields |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new ProcessData(uuid, seenFields, pid);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProcessData processData = (ProcessData) obj;
        processData.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        Encoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeElement(serialDescriptor, 0);
        composite.encodeInt(processData.pid);
        String uuid = processData.uuid;
        // A null uuid throws here, after pid has already been encoded.
        uuid.getClass();
        composite.encodeElement(serialDescriptor, 1);
        composite.encodeString(uuid);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] childSerializers() {
        // Order follows the element indices: int for 0, String for 1.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new Serializer[]{intSerializer, StringSerializer.INSTANCE};
    }
}
