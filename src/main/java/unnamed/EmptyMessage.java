/*
 * Field-less message type whose static block creates and registers one shared default instance,
 * which dispatch hands out, copies or wraps in a builder.
 */
package unnamed;

public final class EmptyMessage extends WrapperConfig {
  private static final EmptyMessage DEFAULT_INSTANCE;
  static {
    EmptyMessage emptyMessage = new EmptyMessage();
    DEFAULT_INSTANCE = emptyMessage;
    WrapperConfig.registerDefault(EmptyMessage.class, emptyMessage);
  }

  public static EmptyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dispatch(int methodToInvoke) {
    // Argument 1 hits case 0 and yields 1. Argument 2, and any value outside 1 to 6, reaches throw
    // null, which raises NullPointerException.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new EmptyMessage();
      case 4:
        return new EmptyMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
