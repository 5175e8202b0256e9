package unnamed;

import java.util.List;

// Protobuf's Internal.ProtobufList: a repeated message field's list.
public interface EntryList3 extends List<Object> {
    // A mutable copy with room for capacity elements.
    EntryList3 withCapacity(int capacity);
}
