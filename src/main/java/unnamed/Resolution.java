package unnamed;

// What a NameResolver finds under a name.
public interface Resolution {
}
