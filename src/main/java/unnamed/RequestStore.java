package unnamed;

// The ads SDK's store of pending requests.
public class RequestStore {
}
