/*
 * Message type with paging, size and item fields. Its default instance is created and registered
 * with MessageBase when the class loads, and dynamicMethod answers requests by method kind.
 */
package unnamed;

public final class ProtoPayload extends MessageBase {
  private static final ProtoPayload DEFAULT_INSTANCE;

  private int pageCount;
  private int pageIndex;
  private int width;
  private int height;
  private EntryList3 items = EmptyList2.EMPTY;

  public ProtoPayload() {}

  // Static default instance holder
  static {
    DEFAULT_INSTANCE = new ProtoPayload();
    MessageBase.registerDefaultInstance(ProtoPayload.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(MethodKind method, MessageBase defaultInstance) {
    int ordinal = method.ordinal();
    switch (ordinal) {
      case 2:
        Object[] objects = new Object[]{"", "", "", "", ""};
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoPayload();
      case 4:
        return new ProtoPayloadBuilder(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
