package unnamed;

// The ads SDK's store of received responses.
public class ResponseStore {
}
