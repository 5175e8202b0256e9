/*
 * Gate that admits one owner at a time: acquire atomically takes an empty slot and reports whether
 * it won, and release clears the slot and returns an empty continuation array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleOwnerGate extends GateBase {

	public final AtomicReference activeOwner = new AtomicReference(null);

	@Override
	public final boolean acquire(final Owner owner) {
		boolean acquired = false;

		final SettingsState settingsState = (SettingsState) owner;
		final AtomicReference ownerRef = this.activeOwner;

		// compareAndSet lets only one of racing callers succeed; any acquire after that returns
		// false until release sets the slot back to null.
		if(ownerRef.compareAndSet(null, DynamiteLoader.OWNED)) {
			acquired = true;
		}

		return acquired;
	}

	@Override
    public final Continuation[] release(final Owner owner) {
		final SettingsState settingsState = (SettingsState) owner;
		final AtomicReference ownerRef = this.activeOwner;

		ownerRef.set(null);

		return ArrayValidator.EMPTY;
	}
}
