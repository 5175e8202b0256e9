package unnamed;

// A track selector's state that candidate filters read; its callers here use only the type.
public final class TrackSelectorState {
}
