package unnamed;

// The index a query orders its children by.
public interface QueryIndex {
}
