package unnamed;

// The ads SDK's callback queue priority; nothing is called on it here.
public interface QueuePriority {
}
