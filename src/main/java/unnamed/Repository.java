package unnamed;

// The ads SDK's store of items an uploader sends on.
public interface Repository {
}
