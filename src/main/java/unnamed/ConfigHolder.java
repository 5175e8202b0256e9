package unnamed;

public final class ConfigHolder {
   public static final TaggedHolder CONFIG_PROCESSOR;

   static {
      FlagFactory factory = FlagFactories.factory;
      CONFIG_PROCESSOR = new TaggedHolder(factory, 6);
   }

   public byte kind;
   // As an ads request's config: its app id and the ad view's size and orientation.
   public String id;
   // As an app open loader's clock: the client version the load-thread rule compares.
   public int clientVersion;
   public int width;
   public int height;
   public boolean landscape;

   public ConfigHolder() {
   }

   // One of the shared singletons of the bundled libraries; the kind tells which.
   public ConfigHolder(byte kind) {
      this.kind = kind;
   }

   // An ads component's configuration, from the source a flag picked.
   public ConfigSource source;

   public ConfigHolder(ConfigSource source) {
      this.source = source;
   }
}
