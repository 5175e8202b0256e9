/*
 * Message type holding three long timings and a bit field, with a default instance registered when
 * the class loads; dynamicMethod answers by the ordinal of MethodToInvoke.
 */
package unnamed;

public final class TimingsMessage extends GeneratedMessage {

  private int bitField0;

  private long startMillis;

  private long endMillis;

  private long durationMillis;

  /**
   * Every new instance, the default one included, starts with all three at -1 rather than 0.
   */
  public TimingsMessage() {
    startMillis = -1L;
    endMillis = -1L;
    durationMillis = -1L;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke methodToInvoke,
      GeneratedMessage defaultInstance) {
    // 2: message info, 3: new instance, 4: builder
    switch (methodToInvoke.ordinal()) {
      case 3: {
        return new TimingsMessage();
      }
      case 4: {
        return new DefaultInstanceBuilder2(DEFAULT_INSTANCE);
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
          };
          String info = "";
        return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // Other ordinals return null instead of throwing, and the defaultInstance argument is never
      // read.
      default: {
        return null;
      }
    }
  }

  private static final TimingsMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TimingsMessage();
    registerDefaultInstance(TimingsMessage.class, DEFAULT_INSTANCE);
  }
}
