/*
 * Message type with a shared default instance, created and registered with GeneratedMessageLiteV3
 * when the class loads. dynamicMethod answers integer requests by returning an initialized flag,
 * schema info, a new instance, a builder or the default instance.
 */
package unnamed;

public final class ProtoMessage8 extends GeneratedMessageLiteV3 {
  private int typeId_;
  private String text_;
  private elementsAlly elements_;
  private NestedMessage nestedMessage_;
  private int flags_;
  private int maxItems_;
  private int width_;
  private int height_;

  public ProtoMessage8() {
    this.text_ = "";
    // The elements list starts as the shared EmptyProtoList instance, not a newly allocated list.
    this.elements_ = EmptyProtoList.INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method) {
    // Codes are shifted down by one before matching: 1 gives byte 1, 3 gives schema info, 4 a new
    // instance, 5 a builder over the default instance, and 6 the default instance. Code 2 and
    // other codes reach default.
    switch (method - 1) {
      case 0:
        {
          return (byte) 1;
        }
      case 2:
        {
          // The verifier objects are interleaved with the other entries, and the schema info reads
          // them in this order, so their positions matter.
          Object[] objects = new Object[] {
            "",
            "",
            "",
            EnumVerifierHolder.VERIFIER,
            "",
            EnumVerifierSet.FIRST,
            "",
            ExtraEnumVerifierHolder.VERIFIER,
            "",
            EnumVerifierSet.SECOND,
            "",
            ""
          };
          String info = "";
          return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        {
          return new ProtoMessage8();
        }
      case 4:
        {
          return new MessageBuilder5(DEFAULT_INSTANCE);
        }
      case 5:
        {
          return DEFAULT_INSTANCE;
        }
      default:
        throw null;
    }
  }

  private static final ProtoMessage8 DEFAULT_INSTANCE;

  static {
    ProtoMessage8 defaultInstance = new ProtoMessage8();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLiteV3.registerDefaultInstance(ProtoMessage8.class, defaultInstance);
  }
}
