package unnamed;

// The ads client's info a combined source reads.
public class ClientInfo {
}
