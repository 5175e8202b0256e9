package unnamed;

// A request signal built from a profile holder; kind tells which signal.
public final class ProfileSignal {
    public final ProfileHolder profile;
    public final byte kind;

    public ProfileSignal(ProfileHolder profile, byte kind) {
        this.profile = profile;
        this.kind = kind;
    }
}
