/*
 * Holds a config message of the generated-message kind: a root, a list of ConfigItem entries, two
 * byte payloads and flags. One default instance is built and registered statically. Builders and
 * fresh instances derive from it, and dispatch answers the runtime's requests selected by
 * MethodToInvoke ordinal.
 */
package unnamed;

public final class ProtoConfig extends GeneratedMessage {
   private static final ProtoConfig DEFAULT_INSTANCE;
   private int presenceBits;
   private ProtoRoot root;
   private MethodList items;
   private ByteStrings payload;
   private ByteStrings extraPayload;
   private int flags;
   private byte memoizedIsInitialized;

   static {
      ProtoConfig defaultInstance = new ProtoConfig();
      DEFAULT_INSTANCE = defaultInstance;
      // Registering the default lets generic message code look it up by class.
      GeneratedMessage.registerDefault(ProtoConfig.class, defaultInstance);
   }

   public ProtoConfig() {
      // The value stays 2 until dispatch ordinal 1 stores 1 or 0. Ordinal 0 returns whatever is
      // stored.
      this.memoizedIsInitialized = 2;
      this.items = ProtoDefaults.EMPTY;
      ByteStrings empty = ByteStrings.EMPTY;
      this.payload = empty;
      this.extraPayload = empty;
   }

   public static ConfigBuilder newBuilder() {
      return (ConfigBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public final void addItem(ConfigItem item) {
      MethodList list = this.items;
      // A list not flagged mutable is replaced by a copy with double its size as capacity before
      // adding. For example, size 3 yields capacity 6.
      if(!((ListFlags)list).mutable) {
         int size = list.size();
         list = list.withCapacity(size << 1);
         this.items = list;
      }

      list.add(item);
   }

   @Override
   public final Object dispatch(MethodToInvoke method, GeneratedMessage other) {
      // Ordinal 0 reads the stored flag, 1 sets it (0 when other is null), 2 builds MessageInfo, 3
      // creates an instance, 4 creates a builder, and any other ordinal gives null.
      int ordinal = method.ordinal();
      Object result;
      if(ordinal != 0) {
         boolean initialized = true;
         if(ordinal != 1) {
            if(ordinal != 2) {
               if(ordinal != 3) {
                  if(ordinal != 4) {
                     result = null;
                  } else {
                     result = new ConfigBuilder(DEFAULT_INSTANCE);
                  }
               } else {
                  result = new ProtoConfig();
               }
            } else {
               // ConfigItem.class is the only non-string entry passed with DEFAULT_INSTANCE into
               // MessageInfo.
               Object[] objects = new Object[]{"", "", "", ConfigItem.class, "", "", ""};
               result = new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
         } else {
            if(other == null) {
               initialized = false;
            }

            this.memoizedIsInitialized = (byte)(initialized ? 1 : 0);
            result = null;
         }
      } else {
         result = Byte.valueOf(this.memoizedIsInitialized);
      }

      return result;
   }
}
