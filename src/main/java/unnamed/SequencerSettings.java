/*
 * Holds only a kind byte, fixed at construction.
 */
package unnamed;

// The settings an ads sequencer runs with; the kind picks them.
public final class SequencerSettings {
    public final byte kind;

    public SequencerSettings(byte kind) {
        this.kind = kind;
    }
}
