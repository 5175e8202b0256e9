/*
 * Protocol buffer lite message with one shared default instance, which is registered with
 * LiteMessage when the class loads. parseFrom parses bytes against that default, and dynamicMethod
 * hands the runtime what it asks for by method kind.
 */
package unnamed;

public final class ProtoConfigMessage extends LiteMessage {
   private static final ProtoConfigMessage DEFAULT_INSTANCE;
   private int bitField0;

   static {
      ProtoConfigMessage instance = new ProtoConfigMessage();
      DEFAULT_INSTANCE = instance;
      // Registration happens as the class loads, so the default is in place before parseFrom uses
      // it.
      LiteMessage.registerDefaultInstance(ProtoConfigMessage.class, instance);
   }

   public static ProtoConfigMessage parseFrom(ByteStrings data, ExtensionLookup extensions) {
      return (ProtoConfigMessage)LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensions);
   }

   public static ProtoConfigMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodKind kind, LiteMessage message) {

      Object result;
      // Ordinal 2 gives the schema data, 3 a new empty message and 4 a builder seeded from the
      // default; any other kind returns null.
      switch (kind.ordinal()) {
         case 2:
            Object[] objects = new Object[]{""};
            result = new RawMessageData(DEFAULT_INSTANCE, "", objects);
            break;
         case 3:
            result = new ProtoConfigMessage();
            break;
         case 4:
            result = new ConfigMessageBuilder(DEFAULT_INSTANCE);
            break;
         default:
            result = null;
      }

      return result;
   }

   public final int getBitField0() {
      return this.bitField0;
   }

}
