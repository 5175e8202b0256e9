package unnamed;

// An ads session's signal provider that query and view tasks read.
public interface Provider5 {
}
