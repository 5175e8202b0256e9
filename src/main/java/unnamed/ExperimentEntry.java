/*
 * Wraps one ExperimentState, fixed at construction; the entry holds nothing else.
 */
package unnamed;

// One config package's entry in the EntryIndex: the state its flags are read from.
public final class ExperimentEntry {
    public final ExperimentState state;

    public ExperimentEntry(ExperimentState state) {
        this.state = state;
    }
}
