package unnamed;

// The ads SDK's record of past requests.
public class HistoryStore {
}
