/*
 * Adapts a field whose value is either a set of values or a fixed-length bit vector, chosen by the
 * constructor used and recorded in kind. Each operation switches on kind: newInstance creates the
 * empty container, merge overwrites a target with a source collection or list, hasElements tests
 * for any content, and readValue asks a Reader for a value based on data fetched from a
 * MessageAccessor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ValueAdapter extends FieldAdapterBase {

    /**
     * 0 comes from the Enum constructor and 1 from the FieldInfo2 one; no other value is assigned,
     * and the default branches below repeat the kind-1 code.
     */
    public final byte kind;
    /**
     * Holds the FieldInfo2 itself for kind 1, or the Enum wrapped in an EnumFieldKey for kind 0;
     * each method casts it back according to kind.
     */
    public final EnumFieldKey source;

    public ValueAdapter(String name, FieldInfo2 source) {
        // Kind 1 passes FieldType3.BITS to the base constructor, while kind 0 passes null.
        super(name, FieldType3.BITS);
        this.kind = 1;
        this.source = source;
    }

    public ValueAdapter(String name, Enum source) {
        super(name, null);
        this.kind = 0;
        EnumFieldKey key = new EnumFieldKey(source, (byte) 12);
        this.source = key;
    }

    @Override
    public final Object newInstance() {
        byte kind = this.kind;
        EnumFieldKey src = this.source;
        switch (kind) {
            case 0: {
                return new ValueSet();
            }
            case 1: {
                FieldInfo2 info = (FieldInfo2) src;
                // The vector is sized from the field info's size, which fixes how many slots later
                // merges write.
                return new BitVector(info.size);
            }
            default: {
                FieldInfo2 info = (FieldInfo2) src;
                return new BitVector(info.size);
            }
        }
    }

    @Override
    public final Object merge(Object target, Object source) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                ValueSet set = (ValueSet) target;
                // Clearing first makes merge a replacement: the target ends with exactly the
                // source collection's elements, and the same set object is returned.
                set.clear();
                set.addAll((Collection) source);
                return set;
            }
            case 1: {
                BitVector bitVector = (BitVector) target;
                List list = (List) source;

                int length = bitVector.length;
                int size = list.size();

                // Every slot of the vector is written: list items fill the front, the rest are
                // zeroed, and items past the vector's length are ignored. With length 4 and list
                // [3, 1], the slots get 3, 1, 0, 0.
                for (int i = 0; i < length; i = i + 1) {
                    int value;
                    if (i < size) {
                        Object item = list.get(i);
                        // A null or non-Integer list item throws here, after the earlier slots
                        // have already been overwritten.
                        int v = ((Integer) item).intValue();
                        value = v;
                    } else {
                        value = 0;
                    }
                    bitVector.set(i, value);
                }

                return bitVector;
            }
            default: {
                BitVector bitVector = (BitVector) target;
                List list = (List) source;

                int length = bitVector.length;
                int size = list.size();

                for (int i = 0; i < length; i = i + 1) {
                    int value;
                    if (i < size) {
                        Object item = list.get(i);
                        int v = ((Integer) item).intValue();
                        value = v;
                    } else {
                        value = 0;
                    }
                    bitVector.set(i, value);
                }

                return bitVector;
            }
        }
    }

    @Override
    public final boolean hasElements(Object target) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                ValueSet set = (ValueSet) target;
                // For a set, content means at least one element.
                boolean empty = set.isEmpty();
                boolean notEmpty;
                if (empty == false) {
                    notEmpty = true;
                } else {
                    notEmpty = false;
                }
                return notEmpty;
            }
            case 1: {
                BitVector vector = (BitVector) target;

                int start = vector.offset;
                int count = vector.length;
                int c = vector.width;
                // The scanned range starts at offset and spans width bits per element: offset 8,
                // width 2 and length 3 scan bits 8 through 13.
                int total = start + c * count;

                for (int i = start; i < total; i = i + 1) {
                    // Returns at the first set bit; an all-clear range or a zero length gives
                    // false.
                    boolean ready = vector.bits.isSet(i);
                    if (ready == true) {
                        return true;
                    }
                }

                return false;
            }
            default: {
                BitVector vector = (BitVector) target;

                int start = vector.offset;
                int count = vector.length;
                int c = vector.width;
                int total = start + c * count;

                for (int i = start; i < total; i = i + 1) {
                    boolean ready = vector.bits.isSet(i);
                    if (ready == true) {
                        return true;
                    }
                }

                return false;
            }
        }
    }

    @Override
    public final Object readValue(Reader reader, MessageAccessor accessor) {
        byte kind = this.kind;
        EnumFieldKey source = this.source;
        switch (kind) {
            case 0: {
                EnumFieldKey key = source;
                Enum e = (Enum) key.key;
                // The accessor's value for the enum key is cast to Integer and handed to the
                // reader unchanged, null included.
                Object raw = accessor.get(e);
                Integer value = (Integer) raw;

                return reader.readInteger(value);
            }
            case 1: {
                FieldInfo2 info = (FieldInfo2) source;

                Enum clazz = (Enum) info.key;
                Object rawClazz = accessor.get(clazz);
                // The value stored under the field's key must be a non-null Integer, or unboxing
                // throws.
                int classValue = ((Integer) rawClazz).intValue();

                int shift;
                // A stored value of 1 selects altSize; any other value, such as 0 or 2, selects
                // size.
                if (classValue == 1) {
                    int shiftRaw = (int) info.altSize;
                    shift = shiftRaw;
                } else {
                    int shiftRaw = (int) info.size;
                    shift = shiftRaw;
                }

                return reader.readInt(shift);
            }
            default: {
                FieldInfo2 info = (FieldInfo2) source;

                Enum clazz = (Enum) info.key;
                Object rawClazz = accessor.get(clazz);
                int classValue = ((Integer) rawClazz).intValue();

                int shift;
                if (classValue == 1) {
                    int shiftRaw = (int) info.altSize;
                    shift = shiftRaw;
                } else {
                    int shiftRaw = (int) info.size;
                    shift = shiftRaw;
                }

                return reader.readInt(shift);
            }
        }
    }
}
