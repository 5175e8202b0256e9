/*
 * Implements the message schema for a message type and handles only its unknown-field set:
 * equality, hash code, serialized size and merging. Parse, write and initialization calls throw.
 * The stored message is used only by buildPartial. Some calls change the unknown fields before
 * they throw.
 */
package unnamed;

/**
 * Schema that only handles the unknown fields of a message; the remaining operations are
 * unsupported and throw.
 */
public final class MessageSchemaAdapter implements MessageSchema {
	public final Message2 message;

	public MessageSchemaAdapter(Message2 message) {
		this.message = message;
	}

	@Override
	public void makeImmutable(Object message) {
		WrapperConfig msg = (WrapperConfig) message;
		UnknownFieldSetLite unknownFields = msg.unknownFields;
		// The flag is cleared before the exception, so the unknown fields stay immutable even
		// though the call fails.
		if (unknownFields.isMutable) {
			unknownFields.isMutable = false;
		}
		throw TextBinder.createUnsupportedException(message);
	}

	@Override
	public void mergeFrom(Object targetMsg, Object fromMsg) {
		ValidationConfig.merge(targetMsg, fromMsg);
	}

	@Override
	public boolean isInitialized(Object message2) {
		throw TextBinder.createUnsupportedException(message2);
	}

	@Override
	public void writeTo(Object message, CodedWriter writer) {
		throw TextBinder.createUnsupportedException(message);
	}

	@Override
	public void mergeFromBytes(Object messageObj, byte[] data, int position, int limit,
		ParseRegisters registry) {
		WrapperConfig message = (WrapperConfig) messageObj;
		// The shared default set is swapped for a fresh one before the throw, so afterwards the
		// message never points at DEFAULT_INSTANCE.
		if (message.unknownFields == UnknownFieldSetLite.DEFAULT_INSTANCE) {
			message.unknownFields = UnknownFieldSetLite.newInstance();
		}

		throw TextBinder.createUnsupportedException(messageObj);
	}

	@Override
	public boolean unknownFieldsEqual(WrapperConfig message1, WrapperConfig message2) {
		UnknownFieldSetLite unknownFields = message1.unknownFields;
		UnknownFieldSetLite unknownFields2= message2.unknownFields;
		if (!unknownFields.equals(unknownFields2)) {
			return false;
		}
		return true;
	}

	@Override
	public int unknownFieldsHashCode(WrapperConfig message) {
		UnknownFieldSetLite unknownFields = message.unknownFields;
		int size = unknownFields.hashCode();
		return size;
	}

	@Override
	public void mergeFromStream(Object messageObj, CodedReader codedReader,
		ExtensionRegistryLookup extensionRegistry) {
		// Null input fails the null check; any other input reaches the ClassCastException.
		ObjectChecks.checkNotNull(messageObj);
		throw new ClassCastException();
	}

	@Override
	public int getSerializedSize(WrapperConfig message2) {
		WrapperConfig message = message2;
		UnknownFieldSetLite unknownFields = message.unknownFields;
		int cachedSize = unknownFields.memoizedSerializedSize;
		// The value -1 marks the size as not yet computed, and any other value is reused without
		// looping.
		if (cachedSize == -1) {
			cachedSize = 0;
			for (int i3 = 0; i3 < unknownFields.count; i3 = i3 + 1) {
				// The low three bits of a tag are dropped to get the field number; for example,
				// tag 10 gives 10 >>> 3 = 1.
				int tag = unknownFields.tags[i3] >>> 3;
				FieldInfo value = (FieldInfo) unknownFields.objects[i3];
				int tagSize = Integer.numberOfLeadingZeros(tag) * 9;
				int valueSize = value.computeSize();
				cachedSize = TextBinder.addSizes(1,
					(TextBinder.alignedSize(valueSize, 9, 352) >>> 6) + valueSize,
					(352 - tagSize >>> 6) + 3, cachedSize);
			}
		}
		// The result is written back on every call, so the next call takes the cached path.
		unknownFields.memoizedSerializedSize = cachedSize;
		return cachedSize;
	}

	@Override
	public WrapperConfig buildPartial() {
		Message2 baseMessage = message;
		// A message of type WrapperConfig yields a new mutable instance and skips the builder
		// path.
		if (baseMessage instanceof WrapperConfig) {
			return ((WrapperConfig) baseMessage).newMutableInstance();
		}
		BaseWrapper builder = (BaseWrapper) ((WrapperConfig) baseMessage).dynamicMethod(5);
		boolean isMutable2 = builder.instance.isMutable();
		WrapperConfig msg = builder.instance;
		// An instance that is already immutable is returned as it is, with no freezing step.
		if (!isMutable2) {
			return msg;
		}
		// Freeze the builder's instance before handing it out.
		SchemaRegistry.INSTANCE.schemaFor(msg.getClass()).makeImmutable(msg);
		msg.makeImmutable();
		return builder.instance;
	}
}
