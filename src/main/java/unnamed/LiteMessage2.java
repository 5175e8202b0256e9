/*
 * A lite message type with one collection field. Its dispatch answers the runtime's numbered
 * requests: an initialization byte, schema info, a fresh instance, a builder or the shared
 * default.
 */
package unnamed;

public final class LiteMessage2 extends GeneratedMessageLiteV3 {
  private ProtoCollection fields_ = ProtoCollectionImpl.EMPTY;
  private static final LiteMessage2 DEFAULT_INSTANCE = new LiteMessage2();
  static {
    // Registers the default instance under its class when the class first loads.
    registerDefault(LiteMessage2.class, DEFAULT_INSTANCE);
  }

  /**
   * Handles the runtime's message operations, selected by number.
   */
  @Override
  public final Object dispatch(int operation) {
    // Cases are keyed on the number minus one: 1 returns the byte 1, 3 the schema info, 4 a new
    // message, 5 a builder and 6 the default; 2 and any other number reach the default branch.
    switch (operation - 1) {
      case 0:
        return (byte)1;
      case 2:
        {
          Object[] objects = new Object[]{
              "",
              SchemaConstants.ENTRY,
          };
          return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new LiteMessage2();
      case 4:
        return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
