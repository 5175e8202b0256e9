/*
 * A lite protobuf message holding a status int and a text string. Parsing goes through the default
 * instance, which is created and registered when the class loads. dispatch answers the runtime's
 * requests by method number.
 */
package unnamed;

public final class SerializedMessage extends LiteProtoMessage {
   private static final SerializedMessage DEFAULT_INSTANCE;
   private int bitField;
   private int status;
   private String text;

   /**
    * text starts as an empty string, never null.
    */
   public SerializedMessage() {
      this.text = "";
   }

   public static SerializedMessage parseFrom(byte[] data) throws ProtoParseException {
      return (SerializedMessage) LiteProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
   }

   @Override
   public final Object dispatch(int method) {
      // Method numbers are shifted down by one. 1 returns byte 1, 3 returns schema info, 4 a new
      // message, 5 a builder and 6 the default instance. Any other number, 2 included, throws
      // NullPointerException.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] fields = new Object[]{"", "", ""};
            SerializedMessage defaultInstance = DEFAULT_INSTANCE;
            return new ProtoSchemaInfo(defaultInstance, "", (Object[])fields);
         case 3:
            return new SerializedMessage();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }

   public final int getStatus() {
      return this.status;
   }

   public final String getText() {
      return this.text;
   }

   static {
      SerializedMessage instance = new SerializedMessage();
      DEFAULT_INSTANCE = instance;
      LiteProtoMessage.registerDefaultInstance(SerializedMessage.class, instance);
   }
}
