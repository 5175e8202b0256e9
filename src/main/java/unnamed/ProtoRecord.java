/*
 * A message type that registers one shared default instance with LiteMessage when the class loads
 * and answers operation requests through dispatch.
 */
package unnamed;

public final class ProtoRecord extends LiteMessage {
  private static final ProtoRecord defaultInstance = new ProtoRecord();

  private int presenceBits;
  private int number;
  private int status;
  private long firstTime;
  private long secondTime;

  static {
    // Static initializers run in textual order, so defaultInstance is already set when it is
    // registered here.
    LiteMessage.registerDefaultInstance(ProtoRecord.class, defaultInstance);
  }

  @Override
  public final Object dispatch(
      MessageOperation method, LiteMessage arg1) {
    // operation ordinals: 2 schema info, 3 new instance, 4 builder
    switch (method.ordinal()) {
      case 2:
        {
          Object[] map =
              new Object[] {
                "",
                "",
                EnumVerifiers.DEFAULT,
                "",
                "",
                "",
              };
          // Schema info is built around the shared default instance rather than a new one.
          return new SchemaInfo(defaultInstance, "", map);
        }
      case 3:
        return new ProtoRecord();
      case 4:
        return new LiteBuilder(defaultInstance);
    }
    // Any other operation ordinal falls through to null.
    return null;
  }
}
