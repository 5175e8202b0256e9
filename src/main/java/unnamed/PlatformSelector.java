/*
 * Gives each shared selector one engine policy, chosen once in the constructor from the runtime:
 * FIPS mode comes first, then the Android runtime identified by java.vendor, and otherwise the
 * default policy. Each constant wraps a different engine wrapper. The static block builds the last
 * two.
 */
package unnamed;

public final class PlatformSelector
{
  public static final PlatformSelector CIPHER = new PlatformSelector(new PrimaryEngineWrapper((byte) 17));
  public static final PlatformSelector MAC = new PlatformSelector(new SecondaryEngineWrapper((byte) 18));
  public static final PlatformSelector SIGNATURE = new PlatformSelector(new PrimaryEngineWrapper((byte) 19));
  public static final PlatformSelector MESSAGE_DIGEST = new PlatformSelector(new KeyEngineWrapper((byte) 18));
  public static final PlatformSelector KEY_AGREEMENT;
  public static final PlatformSelector KEY_FACTORY;
  public final EnginePolicy policy;

  static {
    new PlatformSelector(new SecondaryEngineWrapper((byte) 17));
    KEY_AGREEMENT = new PlatformSelector(new PrimaryEngineWrapper((byte) 18));
    KEY_FACTORY = new PlatformSelector(new KeyEngineWrapper((byte) 17));
  }
  
  public PlatformSelector(EngineWrapper wrapper) {
    // When FIPS mode is on, the FIPS-only policy is chosen and the vendor check is never reached.
    if (FipsMode.isEnabled()) {
      policy = new FipsOnlyPolicy(wrapper, (byte) 4);
      return;
    }
    String str = System.getProperty("java.vendor");
    // equals is called on the literal, so a missing java.vendor property yields false and falls
    // through to the default policy.
    if ("The Android Project".equals(str)) {
      policy = new AndroidPolicy(wrapper, (byte)6);
      return;
    }
    policy = new DefaultPolicy(wrapper, (byte)7);
  }
}
