package unnamed;

// The second half of an ads dependency pair.
public interface SecondaryDependency {
}
