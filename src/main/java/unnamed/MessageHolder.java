package unnamed;

public final class MessageHolder {
   public final WrapperConfig message;

   static {
      // Reads the proto runtime's statics so those classes get initialised.
      SchemaRegistry2 cache = SchemaRegistry2.INSTANCE;
      int mode = ProtoRuntime.MODE;
   }

   public MessageHolder(WrapperConfig message) {
      this.message = message;
   }
}
