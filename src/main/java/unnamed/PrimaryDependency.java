package unnamed;

// The first half of an ads dependency pair.
public interface PrimaryDependency {
}
