package unnamed;

// Play services' Task as its listeners and continuations receive it.
public interface CompletedTask extends PendingTask {
}
