/*
 * Holds a profile and a kind byte, both fixed at construction; it does nothing else.
 */
package unnamed;

// A request signal built from a profile holder; kind tells which signal.
public final class ProfileSignal {
    public final SignalProfile profile;
    public final byte kind;

    public ProfileSignal(SignalProfile profile, byte kind) {
        this.profile = profile;
        this.kind = kind;
    }
}
