package unnamed;

// A coroutine job as the scope helpers name it (kotlinx's Job).
public interface JobHandle extends CancellableJob {
}
