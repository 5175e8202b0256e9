package unnamed;

// An item put on a queue holder's queue.
public class QueueItem {
}
