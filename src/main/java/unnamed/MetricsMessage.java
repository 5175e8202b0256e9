/*
 * A message holding a count and a start and end time. A static default instance, registered with
 * GeneratedMessage when the class loads, seeds builders and answers dynamicMethod requests.
 */
package unnamed;

public final class MetricsMessage extends GeneratedMessage {
   private static final MetricsMessage DEFAULT_INSTANCE;
   private int count_;
   private long startTime_;
   private long endTime_;

   static {
      final MetricsMessage defaultMessage = new MetricsMessage();
      DEFAULT_INSTANCE = defaultMessage;
      GeneratedMessage.registerDefaultInstance(MetricsMessage.class, defaultMessage);
   }

   public static MetricsMessageBuilder newBuilder() {
      // Works only because the static block has already set DEFAULT_INSTANCE; the cast requires
      // createBuilder to return a MetricsMessageBuilder.
      return (MetricsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public final void setCount(int i) {
      count_ = i;
   }

   public final void setStartTime(long j) {
      startTime_ = j;
   }

   public final void setEndTime(long j) {
      endTime_ = j;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, GeneratedMessage message) {
      // Dispatch on the request's ordinal: 3 gives a fresh empty message, 4 a builder over the
      // default instance, 2 the message info, and any other ordinal null.
      switch (method.ordinal()) {
         case 3:
            return new MetricsMessage();
         case 4:
            return new MetricsMessageBuilder(DEFAULT_INSTANCE);
         case 2:
            Object[] objects = {"", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      return null;
   }
}
