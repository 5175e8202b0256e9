package unnamed;

public final class ConfigHolder {
   public static final TaggedHolder CONFIG_PROCESSOR;

   static {
      FlagFactory factory = FlagFactories.factory;
      CONFIG_PROCESSOR = new TaggedHolder(factory, 6);
   }

   public ConfigHolder() {
   }
}
