package unnamed;

import java.util.List;

// Protobuf's repeated enum field: the stored numbers, known or not.
public interface EnumValueList extends List<Integer> {
}
