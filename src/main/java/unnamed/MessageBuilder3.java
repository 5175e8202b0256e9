package unnamed;

public abstract class MessageBuilder3 implements Cloneable {

  /**
   * Constructs a new builder with a particular default instance, which must be immutable.
   */
  public MessageBuilder3(MessageBase defaultInstance) {
    this.defaultInstance = defaultInstance;

    if (defaultInstance.isMutable()) {
      AppLogger.logError("Default instance must be immutable.");

      throw null;
    }

    this.instance = defaultInstance.newMutableInstance();
  }

  /** The instance we're building. This is initialized from {@link #defaultInstance}. */
  public MessageBase instance;

  /** The default instance of this type. */
  public final MessageBase defaultInstance;

  public final MessageBase build() {
    MessageBase result = buildPartial();

    if (!MessageBase.isInitialized(result, true)) {
      throw new MessageNotInitializedException();
    }
    return result;
  }

  public final MessageBase buildPartial() {
    if (!instance.isMutable()) {
      return instance;
    }

    SchemaRegistry schema = SchemaRegistry.INSTANCE;

    schema.schemaFor(instance.getClass()).freeze(instance);

    instance.markImmutable();

    return instance;
  }

  /**
   * Replaces a frozen instance with a mutable copy of it.
   */
  public final void ensureMutable() {
    if (!instance.isMutable()) {
      MessageBase newInstance = defaultInstance.newMutableInstance();

      MessageBase oldInstance = instance;

      SchemaRegistry schema = SchemaRegistry.INSTANCE;

      schema.schemaFor(newInstance.getClass()).mergeFrom(newInstance, oldInstance);

      instance = newInstance;
    }
  }

  @Override
  public final Object clone() {
    MessageBuilder3 builder =
        (MessageBuilder3) defaultInstance.dynamicMethod(MessageOperation.NEW_BUILDER);

    builder.instance = buildPartial();

    return builder;
  }
}
