package unnamed;

// The ads SDK's request client for the web view signal; nothing is called on it here.
public interface RequestClient {
}
