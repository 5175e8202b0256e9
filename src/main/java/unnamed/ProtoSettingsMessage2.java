/*
 * Protocol buffer message with two sub-message fields and a default instance registered when the
 * class loads. handleMethod answers the runtime's numbered requests: method 1 gives the byte 1, 3
 * the schema info, 4 a new empty message, 5 a builder seeded from the default, and 6 the default
 * itself.
 */
package unnamed;

public final class ProtoSettingsMessage2 extends CompactMessage {
   private static final ProtoSettingsMessage2 DEFAULT_INSTANCE;
   private int bitField0;
   private FirstSubMessage subMessageA;
   private SecondSubMessage subMessageB;

   static {
      ProtoSettingsMessage2 instance = new ProtoSettingsMessage2();
      DEFAULT_INSTANCE = instance;
      CompactMessage.registerDefault(ProtoSettingsMessage2.class, instance);
   }

   @Override
   public final Object handleMethod(int method) {
      Object result;
      // Switching on method - 1 makes the numbers zero-based, so method 3 lands on case 2.
      switch (method - 1) {
         case 0:
            result = (byte) 1;
            break;
         case 1:
         default:
            throw null;
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            String info = "";
            result = new RawSchemaInfo(DEFAULT_INSTANCE, info, objects);
            break;
         case 3:
            result = new ProtoSettingsMessage2();
            break;
         case 4:
            result = new SettingsMessageBuilder(DEFAULT_INSTANCE);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
      }

      return result;
   }
}
