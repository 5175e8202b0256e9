/*
 * A generated protobuf-lite message with two boolean fields, three int fields and one long field.
 * The static block creates the shared default instance and registers it. buildInstance answers by
 * MethodToInvoke ordinal: 2 returns RawMessageInfo built around the default instance, 3 returns a
 * new empty message, 4 returns a MessageFactory for the default instance, and any other ordinal
 * returns null.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessage {
   private static final ProtoMessage3 DEFAULT_INSTANCE;
   private int bitField;
   private boolean firstFlag;
   private boolean secondFlag;
   private int firstValue;
   private int secondValue;
   private int thirdValue;
   private long longValue;

   static {
      ProtoMessage3 instance = new ProtoMessage3();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefaultInstance(ProtoMessage3.class, instance);
   }

   @Override
   public final Object buildInstance(MethodToInvoke method, GeneratedMessage message) {
      switch(method.ordinal()) {
      case 2:
         Object[] objects = new Object[]{"", "", "", "", "", "", ""};
         ProtoMessage3 defaultInstance = DEFAULT_INSTANCE;
         return new RawMessageInfo(defaultInstance, "", objects);
      case 3:
         return new ProtoMessage3();
      case 4:
         return new MessageFactory(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }
}
