/*
 * Implements Schema for messages with an unknown-field schema, an extension schema and a default
 * instance. Most operations look only at a message's unknownFields: equality compares the two
 * field sets, hashing takes the set's hash, and the serialized size sums a per-entry cost over the
 * set's parallel tags and objects arrays and caches the total. Merging a payload into a
 * destination is handed to MergeUtil together with the unknown schema.
 */
package unnamed;

public final class ProtoSchema implements Schema {
    public final UnknownSchema unknownSchema;
    public final ExtensionSchema extensionSchema;
    public final DefaultInstance defaultInstance;

    public ProtoSchema(UnknownSchema unknownSchema, ExtensionSchema extensionSchema, DefaultInstance defaultInstance) {
        this.unknownSchema = unknownSchema;
        // The extension schema is null-checked at construction; the other two arguments are stored
        // without a check.
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void mergeInto(Object destination, Object payload) {
        UnknownSchema us = this.unknownSchema;
        MergeUtil.mergeUnknown(us, destination, payload);
    }

    @Override
    public final void makeImmutable(Object obj) {
        UnknownSchema us = this.unknownSchema;
        // These getClass calls throw NullPointerException if a schema field is null, before any
        // message is touched.
        us.getClass();

        DefaultInstance base = (DefaultInstance) obj;
        UnknownFieldSet fieldSet = base.unknownFields;
        boolean e = fieldSet.mutable;

        // The unknown field set is frozen by clearing its mutable flag before verification runs.
        if (e == true) {
            fieldSet.mutable = false;
        }

        ExtensionSchema es = this.extensionSchema;
        es.getClass();

        TextBinder.verify(obj);

        throw new NullPointerException();
    }

    @Override
    public final boolean isInitialized(Object message) {
        ExtensionSchema es = this.extensionSchema;
        es.getClass();

        TextBinder.verify(message);

        throw new NullPointerException();
    }

    @Override
    public final DefaultInstance newInstance() {
        DefaultInstance def = this.defaultInstance;
        if (def != null) {
            // With a default instance present, the new message comes from its createInstance.
            return def.createInstance();
        } else {
            def.getClass();

            MessageBuilder3 builderObj = (MessageBuilder3) def.invoke(BuilderMethod.NEW_BUILDER);
            DefaultInstance built = builderObj.buildPartial();
            return built;
        }
    }

    @Override
    public final boolean equalsBySchema(DefaultInstance message, DefaultInstance other) {
        UnknownSchema us = this.unknownSchema;
        us.getClass();
        UnknownFieldSet left = message.unknownFields;
        UnknownFieldSet right = other.unknownFields;
        // Only unknown fields are compared; the two messages count as equal exactly when their
        // field sets are equal.
        boolean eq = left.equals(right);
        boolean res;
        if (eq == false) {
            res = false;
        } else {
            res = true;
        }
        return res;
    }

    @Override
    public final void mergeFrom(Object message, CodedReader reader, ExtensionRegistry2 registry) {
        UnknownSchema us = this.unknownSchema;
        us.getClass();

        UnknownSchema.fieldsOf(message);

        ExtensionSchema es = this.extensionSchema;
        es.getClass();

        message.getClass();

        throw new ClassCastException();
    }

    @Override
    public final int computeHashCode(DefaultInstance message) {
        UnknownSchema us = this.unknownSchema;
        us.getClass();

        UnknownFieldSet fieldSet = message.unknownFields;
        // Matches equalsBySchema: both depend only on the unknown field set, so equal messages
        // hash alike.
        return fieldSet.hashCode();
    }

    @Override
    public final int getSerializedSize(DefaultInstance message) {
        UnknownSchema us = this.unknownSchema;
        us.getClass();

        UnknownFieldSet fieldSet = message.unknownFields;
        int cached = fieldSet.cachedSize;
        // -1 marks a size not yet computed; any other value is returned directly, so a cached
        // total is reused until cachedSize is set back to -1.
        if (cached != -1) {
            return cached;
        }

        int i = 0;
        int total = 0;

        // Entries run from index 0 up to count across the parallel tags and objects arrays, and
        // each object must be a ByteList2.
        while (i < fieldSet.count) {
            int tag = fieldSet.tags[i];
            // The field number is the tag shifted right by three bits, for example tag 82 gives
            // field 10.
            int field = tag >>> 3;

            Object rawValue = fieldSet.objects[i];
            ByteList2 list = (ByteList2) rawValue;
            int len = list.size();

            int one = 1;
            // Each entry costs two tag sizes for field 1, one tag size for field 2 plus the varint
            // size of the field number, one tag size for field 3 plus the varint size of the
            // length, and the length itself.
            int groupEnd = CodedSizes.tagSize(one) << 1;

            int two = 2;
            int groupBegin = CodedSizes.tagSize(two);

            int fieldSize = CodedSizes.varintSize(field);

            int three = 3;
            int groupTag = CodedSizes.tagSize(three);

            int sizedValue = CodedSizes.varintSize(len);

            int acc = total;

            acc = acc + groupEnd;
            int acc1 = groupBegin + fieldSize;

            int acc2 = acc1 + sizedValue;
            int acc3 = acc2 + groupTag;

            // Example: field 10 with a five-byte list adds 2×tagSize(1) + tagSize(2) +
            // varintSize(10) + tagSize(3) + varintSize(5) + 5.
            int acc4 = acc3 + len;
            total = acc + acc4;
            i = i + 1;
        }

        // The total is cached even when it is 0, as for a set whose count is 0.
        fieldSet.cachedSize = total;
        return total;
    }

    @Override
    public final void writeTo(Object message, Writer2 writer) {
        ExtensionSchema es = this.extensionSchema;
        es.getClass();

        TextBinder.verify(message);

        throw new NullPointerException();
    }
}
