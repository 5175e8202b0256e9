/*
 * Message type whose static default instance is registered with LiteProtoMessage when the class
 * loads; dispatch answers runtime requests by method ordinal.
 */
package unnamed;

public final class LiteMessage extends LiteProtoMessage {
   private static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();
   private int flags;
   private int count;
   private String label = "";
   private String summary = "";

   static {
      LiteProtoMessage.registerDefault(LiteMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dispatch(ProtoMethod method, LiteProtoMessage message) {
      // Ordinal 2 returns schema info built over the default instance, 3 a new empty message and 4
      // a builder seeded from the default; any other ordinal returns null.
      switch (method.ordinal()) {
      case 2:
         Object[] objects = new Object[]{"", "", "", ""};
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new LiteMessage();
      case 4:
         return new DefaultBuilder(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }
}
