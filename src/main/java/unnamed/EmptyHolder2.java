package unnamed;

// An ads binding that holds nothing.
public final class EmptyHolder2 {
}
