/*
 * A generated message holding a payload and a timestamp, with bitField recording which of the two
 * has been set. dispatch answers the runtime's numbered requests, and newBuilder gets its builder
 * through dispatch. The static setters write straight into the given instance.
 */
package unnamed;

public final class TimedPayloadMessage extends WrapperConfig {
  private int bitField;
  private Payload payload;
  private long timestamp;
  private static final TimedPayloadMessage DEFAULT_INSTANCE;
  static {
    TimedPayloadMessage defaultInstance = new TimedPayloadMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefault(TimedPayloadMessage.class, defaultInstance);
  }

  public static TimedPayloadMessageBuilder newBuilder() {
    // Because dispatch subtracts one, the argument 5 hits case 4 and returns a builder over the
    // default instance.
    return (TimedPayloadMessageBuilder) DEFAULT_INSTANCE.dispatch(5);
  }

  /**
   * Handles the runtime's message operations, selected by number.
   */
  @Override
  public final Object dispatch(int arg) {
    // The case number is the argument minus one, e.g. 4 reaches case 3 and returns a new message.
    switch (arg - 1) {
      case 0:{
          return (byte)1;
        }
      case 2:{
          Object[] objects = new Object[]{"", "", "",};
          TimedPayloadMessage defaultInstance = DEFAULT_INSTANCE;
          return new RawMessageInfo(defaultInstance, "", objects);
        }
      case 3:{
          return new TimedPayloadMessage();
        }
      case 4:{
          return new TimedPayloadMessageBuilder(DEFAULT_INSTANCE);
        }
      case 5:{
          return DEFAULT_INSTANCE;
        }
      default:{
          throw null;
        }
    }
  }

  public static void setPayload(TimedPayloadMessage xw, Payload typedPayload) {
    xw.payload = typedPayload;
    // Bit 1 marks the payload as present; after both setters have run, bitField is 3.
    xw.bitField |= 1;
  }

  public static void setTimestamp(TimedPayloadMessage xw, long timestampFracS) {
    // Bit 2 marks the timestamp as present, independent of the payload bit.
    xw.bitField |= 2;
    xw.timestamp = timestampFracS;
  }
}
