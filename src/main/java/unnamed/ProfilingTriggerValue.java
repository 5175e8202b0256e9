/*
 * Immutable value holding a profiling trigger code and two heap-dump flags, with equality, hashing
 * and text built from all three fields.
 */
package unnamed;

public final class ProfilingTriggerValue extends TriggerBase {
    public final int trigger;
    public final boolean isHeapDumpCollectionEnabled;
    public final boolean wasHeapDumpGenerated;

    public ProfilingTriggerValue(int trigger, boolean isHeapDumpCollectionEnabled, boolean wasHeapDumpGenerated) {
        this.trigger = trigger;
        this.isHeapDumpCollectionEnabled = isHeapDumpCollectionEnabled;
        this.wasHeapDumpGenerated = wasHeapDumpGenerated;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality compares the trigger and both flags, and any TriggerBase argument is cast to
        // this class before the comparison.
        if (o instanceof TriggerBase) {
            ProfilingTriggerValue other = (ProfilingTriggerValue) (TriggerBase) o;
            int otherTrigger = other.trigger;
            if (this.trigger == otherTrigger && isHeapDumpCollectionEnabled == other.isHeapDumpCollectionEnabled
                    && wasHeapDumpGenerated == other.wasHeapDumpGenerated) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 is 1000003, the same prime used as the multiplier, and 1231 and 1237 are the
        // values Boolean.hashCode gives for true and false, so equal values always hash alike.
        return ((trigger ^ 0xf4243) * 1000003 ^ (isHeapDumpCollectionEnabled ? 1231 : 1237)) * 1000003
                ^ (wasHeapDumpGenerated ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ProfilingTrigger{trigger=" + trigger + ", isHeapDumpCollectionEnabled=" + isHeapDumpCollectionEnabled
                + ", wasHeapDumpGenerated=" + wasHeapDumpGenerated + "}";
    }
}
