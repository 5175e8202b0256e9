/*
 * Builds, once per message class, the schema that reads and writes messages of that class, and
 * caches it in a concurrent map. On a miss, schemaFor asks the factory's source for the class's
 * raw message info. If flag bit 2 is set, that info is wrapped in a LiteMessageSchema; otherwise
 * its packed info string is decoded into the int and object tables of a TableMessageSchema. The
 * string holds a header of counts followed by one record per field, and the objects array supplies
 * field names, reflected fields and other per-field objects in the order the records consume them.
 */
package unnamed;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

import sun.misc.Unsafe;

public final class SchemaRegistry2 {
    /**
     * Shared instance, so every caller that goes through it reuses one cache.
     */
    public static final SchemaRegistry2 INSTANCE = new SchemaRegistry2();
    /**
     * Its target is used as the source that creates raw message info for a class.
     */
    public final TaggedHolder3 messageInfoFactory;
    /**
     * Maps each message Class to its MessageSchema; the concurrent map lets several threads look
     * up and insert schemas without a lock.
     */
    public final ConcurrentHashMap schemaCache;

    public SchemaRegistry2() {
        schemaCache = new ConcurrentHashMap();
        messageInfoFactory = new TaggedHolder3((byte) 1);
    }

    public final MessageSchema schemaFor(Class cls) {
        Charset charset = Charsets.DEFAULT;
        if (cls != null) {
            ConcurrentHashMap concurrentHashMap = schemaCache;
            MessageSchema schema = (MessageSchema) concurrentHashMap.get(cls);
            if (schema == null) {
                SystemPropertyValue systemPropertyValue = SystemPropertyHolder.VALUE;
                if (!WrapperConfig.class.isAssignableFrom(cls)) {
                    int versionConstant = VersionConstants.VALUE;
                }
                final TaggedHolder3 taggedHolder3 = messageInfoFactory;
                final CompositeSource rc4State1 = (CompositeSource) taggedHolder3.target;
                MessageSchema messageSchema;
                // The created info is cast to RawMessageInfo, so any other kind of info fails here
                // with a ClassCastException.
                final RawMessageInfo delegate = (RawMessageInfo) rc4State1.createFor(cls);

                // With bit 2 set, the class gets a LiteMessageSchema made from delegate.schema
                // alone, and the info string is never decoded.
                if ((delegate.flagBits & 2) == 2) {
                    int versionConstant = VersionConstants.VALUE;
                    systemPropertyValue = SystemPropertyHolder.VALUE;
                    PresentationEndedEvent events = ExtensionSchemas.DEFAULT;
                    messageSchema = new LiteMessageSchema(systemPropertyValue, delegate.schema);
                } else {
                    int versionConstant = VersionConstants.VALUE;
                    int canonicalConstant = DefaultCanonical.VALUE;
                    int protoConstant = ProtoConstants.VALUE;
                    systemPropertyValue = SystemPropertyHolder.VALUE;
                    // A syntax value of 2 gets no extension schema; every other value gets the
                    // default one.
                    PresentationEndedEvent extensionSchema = delegate.getSyntax() - 1 != 1 ? ExtensionSchemas.DEFAULT : null;
                    int layoutConstant = LayoutConstants.VALUE;
                    int[] emptyInts = MessageSchema.EMPTY_INT_ARRAY;
                    if (!(delegate instanceof RawMessageInfo)) {
                        Failures.raise();
                        return null;
                    }
                    // Values of 0xD800 and above go on in the next chars, 13 bits per char.
                    String info = delegate.info;
                    int length = info.length();
                    int pos = 1;
                    // Header value 0 is not needed, so it is skipped along with any continuation
                    // chars; pos starts at 1 because char 0 is examined directly.
                    if (info.charAt(0) >= '\ud800') {
                        while (info.charAt(pos++) >= '\ud800') {
                            // skip the rest of the first value
                        }
                    }
                    int fieldCount = info.charAt(pos++);
                    // Example: the chars 0xD805 then 0x0002 decode as 0xD805 & 0x1fff = 5, then 5
                    // | 2 << 13 = 16389, and the char below 0xD800 ends the value. Every
                    // multi-char value below is read the same way.
                    if (fieldCount >= 55296) {
                        int value = fieldCount & 0x1fff;
                        int shift = 13;
                        char part;
                        while ((part = info.charAt(pos++)) >= '\ud800') {
                            value |= (part & 0x1fff) << shift;
                            shift += 13;
                        }
                        fieldCount = value | part << shift;
                    }
                    int oneofCount = 0;
                    int entryCount;
                    int checkInitializedCount;
                    int[] intArray;
                    int mapFieldCount;
                    int objectIndex;
                    // With no fields, every table is empty and no objects are reserved for oneofs
                    // or has-bits.
                    if (fieldCount == 0) {
                        intArray = MessageSchema.EMPTY_INT_ARRAY;
                        objectIndex = 0;
                        entryCount = 0;
                        checkInitializedCount = 0;
                        mapFieldCount = 0;
                    } else {
                        // After the field count, the header holds the oneof count, the has-bits
                        // count, two skipped values, the entry count, the map-field count, the
                        // repeated-field count and the check-initialized count, in that order.
                        oneofCount = info.charAt(pos++);
                        if (oneofCount >= 55296) {
                            int value = oneofCount & 0x1fff;
                            int shift = 13;
                            char part;
                            while ((part = info.charAt(pos++)) >= '\ud800') {
                                value |= (part & 0x1fff) << shift;
                                shift += 13;
                            }
                            oneofCount = value | part << shift;
                        }
                        int hasBitsCount = info.charAt(pos++);
                        if (hasBitsCount >= 55296) {
                            int value = hasBitsCount & 0x1fff;
                            int shift = 13;
                            char part;
                            while ((part = info.charAt(pos++)) >= '\ud800') {
                                value |= (part & 0x1fff) << shift;
                                shift += 13;
                            }
                            hasBitsCount = value | part << shift;
                        }
                        // two values that are not used here
                        if (info.charAt(pos++) >= '\ud800') {
                            while (info.charAt(pos++) >= '\ud800') {
                                // skip continuation chars
                            }
                        }
                        if (info.charAt(pos++) >= '\ud800') {
                            while (info.charAt(pos++) >= '\ud800') {
                                // skip continuation chars
                            }
                        }
                        entryCount = info.charAt(pos++);
                        if (entryCount >= 55296) {
                            int value = entryCount & 0x1fff;
                            int shift = 13;
                            char part;
                            while ((part = info.charAt(pos++)) >= '\ud800') {
                                value |= (part & 0x1fff) << shift;
                                shift += 13;
                            }
                            entryCount = value | part << shift;
                        }
                        mapFieldCount = info.charAt(pos++);
                        if (mapFieldCount >= 55296) {
                            int value = mapFieldCount & 0x1fff;
                            int shift = 13;
                            char part;
                            while ((part = info.charAt(pos++)) >= '\ud800') {
                                value |= (part & 0x1fff) << shift;
                                shift += 13;
                            }
                            mapFieldCount = value | part << shift;
                        }
                        int repeatedFieldCount = info.charAt(pos++);
                        if (repeatedFieldCount >= 55296) {
                            int value = repeatedFieldCount & 0x1fff;
                            int shift = 13;
                            char part;
                            while ((part = info.charAt(pos++)) >= '\ud800') {
                                value |= (part & 0x1fff) << shift;
                                shift += 13;
                            }
                            repeatedFieldCount = value | part << shift;
                        }
                        checkInitializedCount = info.charAt(pos++);
                        if (checkInitializedCount >= 55296) {
                            int value = checkInitializedCount & 0x1fff;
                            int shift = 13;
                            char part;
                            while ((part = info.charAt(pos++)) >= '\ud800') {
                                value |= (part & 0x1fff) << shift;
                                shift += 13;
                            }
                            checkInitializedCount = value | part << shift;
                        }
                        // The objects array starts with two slots per oneof and one per has-bits
                        // word, so per-field objects begin after them; for example, 2 oneofs and 1
                        // has-bits word put the first field name at index 5.
                        objectIndex = (oneofCount << 1) + hasBitsCount;
                        // intArray has three sections, in this order: buffer indexes of
                        // check-initialized fields, buffer indexes of map fields, then memory
                        // offsets of repeated fields.
                        intArray = new int[checkInitializedCount + mapFieldCount + repeatedFieldCount];
                    }
                    Unsafe unsafe = MessageSchema.UNSAFE;
                    Object[] objects = delegate.objects;
                    // Field names are looked up by reflection in the class of delegate.schema.
                    Class messageClass = delegate.schema.getClass();
                    // Three ints per entry: the field number, the packed type and offset, and the
                    // packed presence.
                    int[] buffer = new int[entryCount * 3];
                    // Two object slots per entry, so the entry at buffer index 6 (entry 2) uses
                    // slots 4 and 5.
                    Object[] schemaObjects = new Object[entryCount << 1];
                    // Write cursors for the map and repeated sections start where those sections
                    // begin in intArray.
                    int repeatedFieldIndex = mapFieldCount + checkInitializedCount;
                    int mapFieldIndex = checkInitializedCount;
                    int checkInitializedIndex = 0;
                    int bufferIndex = 0;
                    // Records run to the end of the string, so the string must hold exactly
                    // entryCount records to fit in buffer.
                    while (pos < length) {
                        int fieldNumber = info.charAt(pos++);
                        if (fieldNumber >= 55296) {
                            int value = fieldNumber & 0x1fff;
                            int shift = 13;
                            char part;
                            while ((part = info.charAt(pos++)) >= '\ud800') {
                                value |= (part & 0x1fff) << shift;
                                shift += 13;
                            }
                            fieldNumber = value | part << shift;
                        }
                        int typeAndFlags = info.charAt(pos++);
                        if (typeAndFlags >= 55296) {
                            int value = typeAndFlags & 0x1fff;
                            int shift = 13;
                            char part;
                            while ((part = info.charAt(pos++)) >= '\ud800') {
                                value |= (part & 0x1fff) << shift;
                                shift += 13;
                            }
                            typeAndFlags = value | part << shift;
                        }
                        // Flag 0x400 lists this entry, by its buffer index, in the
                        // check-initialized section.
                        if ((typeAndFlags & 0x400) != 0) {
                            intArray[checkInitializedIndex] = bufferIndex;
                            checkInitializedIndex++;
                        }
                        int fieldType = typeAndFlags & 0xff;
                        // Bit 0x800 is kept as a nonzero value; for some types below, it also
                        // decides whether an extra object is taken from objects.
                        int enforceUtf8 = typeAndFlags & 0x800;
                        int presenceOffset;
                        int fieldOffset;
                        int presenceShift;
                        // Types 51 and above are oneof members; their record carries a oneof
                        // index, and the packed type stays the full value.
                        if (fieldType >= 51) {
                            int oneofIndex = info.charAt(pos++);
                            if (oneofIndex >= 55296) {
                                int value = oneofIndex & 0x1fff;
                                int shift = 13;
                                char part;
                                while ((part = info.charAt(pos++)) >= '\ud800') {
                                    value |= (part & 0x1fff) << shift;
                                    shift += 13;
                                }
                                oneofIndex = value | part << shift;
                            }
                            int oneofType = fieldType - 51;
                            // Oneof types 9 and 17 always take one object into the entry's second
                            // slot; type 12 takes one only for syntax 1 or when bit 0x800 is set.
                            if (oneofType != 9 && oneofType != 17) {
                                if (oneofType == 12) {
                                    if (delegate.getSyntax() != 1 && enforceUtf8 == 0) {
                                        enforceUtf8 = 0;
                                    } else {
                                        schemaObjects[(bufferIndex / 3 << 1) + 1] = objects[objectIndex];
                                        objectIndex++;
                                    }
                                }
                            } else {
                                schemaObjects[(bufferIndex / 3 << 1) + 1] = objects[objectIndex];
                                objectIndex++;
                            }
                            // Each oneof owns slot 2i for its value field and 2i+1 for its case
                            // field; names are replaced in place by the reflected Field so the
                            // other members of the same oneof reuse the lookup.
                            int slot = oneofIndex << 1;
                            Object fieldRef = objects[slot];
                            Field field;
                            if (fieldRef instanceof Field) {
                                field = (Field) fieldRef;
                            } else {
                                field = MessageSchema.reflectField((String) fieldRef, messageClass);
                                objects[slot] = field;
                            }
                            fieldOffset = (int) unsafe.objectFieldOffset(field);
                            int caseSlot = slot + 1;
                            Object caseRef = objects[caseSlot];
                            Field caseField;
                            if (caseRef instanceof Field) {
                                caseField = (Field) caseRef;
                            } else {
                                caseField = MessageSchema.reflectField((String) caseRef, messageClass);
                                objects[caseSlot] = caseField;
                            }
                            // For oneof members, presence is the case field's offset with shift 0.
                            presenceOffset = (int) unsafe.objectFieldOffset(caseField);
                            presenceShift = 0;
                        } else {
                            // A plain field's name is reflected every time and, unlike the oneof
                            // and has-bits slots, is not written back.
                            Field field = MessageSchema.reflectField((String) objects[objectIndex], messageClass);
                            int nextObject = objectIndex + 1;
                            // The number of objects a plain field consumes depends on its type: 9
                            // and 17 take one and store the field's declared class; 27 and 49 take
                            // two; 12, 30 and 44 take two only for syntax 1 or with bit 0x800; 50
                            // takes two or three; all others take one.
                            if (fieldType != 9 && fieldType != 17) {
                                if (fieldType != 27) {
                                    if (fieldType != 49) {
                                        if (fieldType != 12 && fieldType != 30 && fieldType != 44) {
                                            // Type 50 records its buffer index in the map section
                                            // and puts the next object in the entry's first slot.
                                            // With bit 0x800, a third object fills the second slot
                                            // and the flag is kept; otherwise the flag is cleared.
                                            if (fieldType == 50) {
                                                int afterKey = objectIndex + 2;
                                                int nextMapIndex = mapFieldIndex + 1;
                                                intArray[mapFieldIndex] = bufferIndex;
                                                int entrySlot = bufferIndex / 3 << 1;
                                                schemaObjects[entrySlot] = objects[nextObject];
                                                if (enforceUtf8 != 0) {
                                                    objectIndex += 3;
                                                    schemaObjects[entrySlot + 1] = objects[afterKey];
                                                    mapFieldIndex = nextMapIndex;
                                                } else {
                                                    objectIndex = afterKey;
                                                    mapFieldIndex = nextMapIndex;
                                                    enforceUtf8 = 0;
                                                }
                                            } else {
                                                objectIndex = nextObject;
                                            }
                                        } else if (delegate.getSyntax() != 1 && enforceUtf8 == 0) {
                                            objectIndex = nextObject;
                                            enforceUtf8 = 0;
                                        } else {
                                            objectIndex += 2;
                                            schemaObjects[(bufferIndex / 3 << 1) + 1] = objects[nextObject];
                                        }
                                    } else {
                                        objectIndex += 2;
                                        schemaObjects[(bufferIndex / 3 << 1) + 1] = objects[nextObject];
                                    }
                                } else {
                                    objectIndex += 2;
                                    schemaObjects[(bufferIndex / 3 << 1) + 1] = objects[nextObject];
                                }
                            } else {
                                schemaObjects[(bufferIndex / 3 << 1) + 1] = field.getType();
                                objectIndex = nextObject;
                            }
                            fieldOffset = (int) unsafe.objectFieldOffset(field);
                            // Used when the field gets no has-bit; 1048575 is the largest value
                            // the 20-bit offset part can hold.
                            presenceOffset = 1048575;
                            // Flag 0x1000 on a type of 17 or below adds a has-bit index to the
                            // record.
                            if ((typeAndFlags & 0x1000) != 0 && fieldType <= 17) {
                                int hasBitIndex = info.charAt(pos++);
                                if (hasBitIndex >= 55296) {
                                    int value = hasBitIndex & 0x1fff;
                                    int shift = 13;
                                    char part;
                                    while ((part = info.charAt(pos++)) >= '\ud800') {
                                        value |= (part & 0x1fff) << shift;
                                        shift += 13;
                                    }
                                    hasBitIndex = value | part << shift;
                                }
                                int hasBitsBase = oneofCount << 1;
                                // Example: has-bit 37 with 1 oneof lies in has-bits word 37 / 32 =
                                // 1, which is objects slot 1 + 2 = 3, at bit 37 % 32 = 5.
                                int hasBitsSlot = hasBitIndex / 32 + hasBitsBase;
                                Object hasBitsRef = objects[hasBitsSlot];
                                Field hasBitsField;
                                if (hasBitsRef instanceof Field) {
                                    hasBitsField = (Field) hasBitsRef;
                                } else {
                                    hasBitsField = MessageSchema.reflectField((String) hasBitsRef, messageClass);
                                    objects[hasBitsSlot] = hasBitsField;
                                }
                                presenceOffset = (int) unsafe.objectFieldOffset(hasBitsField);
                                presenceShift = hasBitIndex % 32;
                            } else {
                                presenceShift = 0;
                            }
                            // Types 18 to 49 also record their field offset in the repeated
                            // section.
                            if (fieldType >= 18 && fieldType <= 49) {
                                intArray[repeatedFieldIndex] = fieldOffset;
                                repeatedFieldIndex++;
                            }
                        }
                        buffer[bufferIndex] = fieldNumber;
                        // Bit 31 comes from 0x800, bit 29 from 0x200 and bit 28 from 0x100; the
                        // type sits in bits 20 to 27 and the offset in the low 20 bits. For
                        // example, type 3 at offset 16 packs to 3 << 20 | 16 = 3145744. Offsets
                        // must stay below 1048576 to keep clear of the type bits.
                        buffer[bufferIndex + 1] = ((typeAndFlags & 0x200) != 0 ? 536870912 : 0) | ((typeAndFlags & 0x100) != 0 ? 268435456 : 0)
                                | (enforceUtf8 != 0 ? Integer.MIN_VALUE : 0) | fieldType << 20 | fieldOffset;
                        // Presence word: the shift goes in bits 20 and up, and the has-bits or
                        // case field offset goes in the low 20 bits.
                        buffer[bufferIndex + 2] = presenceShift << 20 | presenceOffset;
                        bufferIndex += 3;
                    }
                    // checkInitializedCount tells the schema how many leading intArray entries
                    // form the check-initialized section.
                    messageSchema = new TableMessageSchema(buffer, schemaObjects, delegate.schema, intArray,
                            checkInitializedCount, systemPropertyValue, extensionSchema);
                }

                schema = messageSchema;
                // If another thread cached a schema for this class first, that one is returned and
                // this one is dropped, so all callers share one instance.
                MessageSchema putIfAbsent = (MessageSchema) concurrentHashMap.putIfAbsent(cls, schema);
                if (putIfAbsent != null) {
                    schema = putIfAbsent;
                }
            }
            return schema;
        }
        // A null class goes to the precondition helper with the text messageType; if that call
        // returns, null is returned.
        Preconditions.checkNotNull("messageType");
        return null;
    }
}
