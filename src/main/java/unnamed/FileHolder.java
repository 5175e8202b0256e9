package unnamed;

// The ads SDK's holder of the program archive's files.
public final class FileHolder {
}
