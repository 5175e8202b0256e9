/*
 * Message type holding an item list, three byte-string fields, a count, flags and a payload. It
 * registers one shared default instance when the class loads. dynamicMethod answers requests by
 * the ordinal of the MessageMethod it is given.
 */
package unnamed;

public final class ProtoMessageData extends ProtoMessage {
   private ItemList items;
   private ByteStrings bytes;
   private ByteStrings extension;
   private ByteStrings extraBytes;
   private int count;
   private int flags;
   private byte memoizedInitialized;
   private PayloadMessage payload;
   private static final ProtoMessageData defaultInstance = new ProtoMessageData();

   public ProtoMessageData() {
      this.items = ItemArrayList.EMPTY;
      this.bytes = ByteStrings.EMPTY;
      // extension and extraBytes start as the same EMPTY value as bytes.
      this.extension = this.bytes;
      this.extraBytes = this.extension;
      this.memoizedInitialized = (byte)2;
   }

   static {
      ProtoMessage.registerDefaultInstance(ProtoMessageData.class, defaultInstance);
   }

   @Override
   public final Object dynamicMethod(MessageMethod method, ProtoMessage argument) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedInitialized;
      case 1:
         // A non-null argument stores 1 and null stores 0; case 0 returns whatever value is
         // stored.
         this.memoizedInitialized = (byte)(argument == null ? 0 : 1);
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", BidItem.class, "", "", "", ""};
         return new MessageSchemaInfo(defaultInstance, "", objects);
      case 3:
         // Case 3 gives a fresh empty message, and case 4 gives a builder over the shared default
         // instance.
         return new ProtoMessageData();
      case 4:
         return new DefaultInstanceBuilder(defaultInstance);
      default:
         return null;
      }
   }

}
