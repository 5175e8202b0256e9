package unnamed;

public final class MessageHolder {
   public final LiteProtoMessage message;

   static {
      // Reads the proto runtime's statics so those classes get initialised.
      SchemaCache cache = SchemaCache.INSTANCE;
      int mode = ProtoRuntime.MODE;
   }

   public MessageHolder(LiteProtoMessage message) {
      this.message = message;
   }
}
