package unnamed;

// The ads SDK's stored preferences a storage manager reads.
public interface Preferences {
}
