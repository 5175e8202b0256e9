/*
 * Creates and registers one shared default instance at class load, and dispatches numbered
 * operations in dynamicMethod to return a byte flag, schema info, a new instance, a builder or
 * that default.
 */
package unnamed;

public final class DataMessage extends GeneratedMessageLiteV3 {
   private static final DataMessage DEFAULT_INSTANCE;
   private int bitField0;
   private int count;
   private DataConfig config;
   private DataHandle handle;

   // Operation 1 has no handler and throws like any unknown operation.
   @Override
   public final Object dynamicMethod(int switchOperand) {
      Object result;
      // Subtracting one maps operation 1 to case 0, so operation 1 returns the byte 1; operation 2
      // and numbers outside 1 to 6 reach the default and throw.
      switch(switchOperand - 1) {
      case 0:
         result = (byte)1;
         break;
      case 2:
         Object[] objects = new Object[]{"", "", "", MessageFieldVerifiers.ENTRY_VERIFIER, ""};
         String info = "";
         DataMessage defaultInstance = DEFAULT_INSTANCE;
         result = new MessageSchemaInfo(defaultInstance, info, objects);
         break;
      case 3:
         result = new DataMessage();
         break;
      case 4:
         result = new LiteMessageBuilder(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      default:
         throw null;
      }

      return result;
   }

   static {
      DataMessage instance = new DataMessage();
      DEFAULT_INSTANCE = instance;
      // The assignment comes first, so the registered object is DEFAULT_INSTANCE.
      GeneratedMessageLiteV3.registerDefaultInstance(DataMessage.class, instance);
   }
}
