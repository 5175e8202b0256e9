/*
 * Completes the owner future with the resolved value of the wrapped future, but only if the owner
 * still holds this task and the compare-and-swap succeeds.
 */
package unnamed;

public final class CompletionTask implements Runnable {

    public final FutureOwner owner;
    public final ListenableFuture value;

    public CompletionTask(FutureOwner owner, final ListenableFuture value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        if (owner.value == this && AtomicHelper.ATOMIC_HELPER.casValue(owner, this, FutureOwner.getFutureValue(value))) {
            FutureOwner.complete(owner);
        }
    }
}
