package unnamed;

// An ads event tracker a tracker task reports to.
public interface Tracker3 {
}
