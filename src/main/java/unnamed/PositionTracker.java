/*
 * Resolves a position from a pending value, an optional override and two optional limits, with one
 * shared sentinel marking unset fields. updatePosition recomputes the position. When the result
 * changes, it records the result as both current and last value and clears the pending start, the
 * pending end and the last request.
 */
package unnamed;

public final class PositionTracker {

	public final long rangeEnd;
	public final long rangeStart;

	public long lastValue;
	public long pendingValue;
	public long overrideValue;
	public long currentValue;
	public long lowerBound;
	public long upperBound;
	public float speed;

	public long pendingStart;
	public long pendingEnd;
	public long lastRequest;

	// -9223372036854775807L marks a value that is not set.
	public PositionTracker(final long rangeStart, final long rangeEnd) {
		this.rangeStart = rangeStart;
		this.rangeEnd = rangeEnd;
		this.pendingValue = -9223372036854775807L;
		this.overrideValue = -9223372036854775807L;
		this.upperBound = -9223372036854775807L;
		this.lowerBound = -9223372036854775807L;
		this.speed = 1.0F;
		this.lastRequest = -9223372036854775807L;
		this.currentValue = -9223372036854775807L;
		this.lastValue = -9223372036854775807L;
		this.pendingStart = -9223372036854775807L;
		this.pendingEnd = -9223372036854775807L;
	}

	// A set override value wins; otherwise the pending value is clamped to the set bounds.
	public final void updatePosition() {
		long position = -9223372036854775807L;
		// With no pending value the result stays unset, even if an override is set.
		if (this.pendingValue != -9223372036854775807L) {
			position = this.overrideValue;
			if (position == -9223372036854775807L) {
				position = this.pendingValue;
				// Despite the names, upperBound acts as a floor and lowerBound as a ceiling.
				// Pending 50 with upperBound 100 gives 100, and pending 500 with lowerBound 300
				// gives 300. If both apply, lowerBound is checked last and wins.
				if (this.upperBound != -9223372036854775807L && position < this.upperBound) {
					position = this.upperBound;
				}
				if (this.lowerBound != -9223372036854775807L && position > this.lowerBound) {
					position = this.lowerBound;
				}
			}
		}
		if (this.currentValue != position) {
			this.lastValue = (this.currentValue = position);
			this.pendingStart = -9223372036854775807L;
			this.pendingEnd = -9223372036854775807L;
			this.lastRequest = -9223372036854775807L;
		}
	}

}
