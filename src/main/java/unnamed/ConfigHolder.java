package unnamed;

public final class ConfigHolder {
   public static final TaggedHolder CONFIG_PROCESSOR;

   static {
      FlagFactory factory = FlagFactories.factory;
      CONFIG_PROCESSOR = new TaggedHolder(factory, 6);
   }

   public byte kind;

   public ConfigHolder() {
   }

   // One of the shared singletons of the bundled libraries; the kind tells which.
   public ConfigHolder(byte kind) {
      this.kind = kind;
   }
}
