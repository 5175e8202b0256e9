/*
 * Message type holding one boolean and a bit field, with a default instance built and registered
 * when the class loads.
 */
package unnamed;

public final class FlagMessage extends GeneratedMessageLiteV3 {

  private int bitField0;

  private boolean enabled;

  public FlagMessage() {
  }

  /**
   * Selector 1 returns byte 1, 3 returns message info over the default instance, 4 a new instance,
   * 5 a builder over the default instance, and 6 the default instance; every other number, 0 and 2
   * included, throws NullPointerException.
   */
  @Override
  public final Object dynamicMethod(int methodToInvoke) {
    switch (methodToInvoke) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
          Object[] objects = new Object[] {
            "",
            "",
          };
          String info = "";
        return new RawMessageInfoV3(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return new FlagMessage();
      }
      case 5: {
        return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      default: {
        throw new NullPointerException();
      }
    }
  }

  private static final FlagMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new FlagMessage();
    registerDefaultInstance(FlagMessage.class, DEFAULT_INSTANCE);
  }
}
