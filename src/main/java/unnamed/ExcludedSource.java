package unnamed;

// A Play services client that needs no version check.
public interface ExcludedSource extends ClientWrapper4 {
}
