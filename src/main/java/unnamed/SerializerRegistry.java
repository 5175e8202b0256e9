package unnamed;

public abstract class SerializerRegistry {
    public static final TypeSerializer registry = new TypeSerializer(SourceFormat.class, TargetFormat.class, ConverterFunctions.CONVERTER);
}
