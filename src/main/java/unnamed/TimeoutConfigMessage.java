/*
 * Message holding enable and fallback flags and a timeout, with a default instance registered when
 * the class loads; the getters read the fields directly.
 */
package unnamed;

public final class TimeoutConfigMessage extends GeneratedMessage {
  private static final TimeoutConfigMessage DEFAULT_INSTANCE;
  static {
    TimeoutConfigMessage timeoutConfigMessage = new TimeoutConfigMessage();
    DEFAULT_INSTANCE = timeoutConfigMessage;
    GeneratedMessage.registerDefaultInstance(TimeoutConfigMessage.class, timeoutConfigMessage);
  }

  private int bitField;
  private boolean enabled;
  private boolean secondaryFlag;
  private boolean fallbackEnabled;
  private boolean extraFlag;
  /**
   * The field initializer gives every new instance, the default one included, a 5000 ms timeout
   * until it is set otherwise.
   */
  private int timeoutMillis = 5000;

  public static TimeoutConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final boolean isFallbackEnabled() {
    return this.fallbackEnabled;
  }

  public final boolean isEnabled() {
    return this.enabled;
  }

  public final int getTimeoutMillis() {
    return this.timeoutMillis;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, GeneratedMessage arg) {
    // Dispatch goes by enum ordinal: 2 returns field info with six entries, as many as the fields,
    // 3 returns a new instance and 4 a builder. Every other ordinal returns null, and arg is never
    // read.
    int ordinal = method.ordinal();
    if (ordinal == 2) {
      return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
    } else if (ordinal == 3) {
      return new TimeoutConfigMessage();
    } else if (ordinal != 4) {
      return null;
    } else {
      return new TimeoutConfigBuilder(DEFAULT_INSTANCE);
    }
  }
}
