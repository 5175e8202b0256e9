package unnamed;

import java.util.List;

// Protobuf's Internal.IntList: a repeated int32 or enum field.
public interface IntValueList extends List<Integer> {
}
