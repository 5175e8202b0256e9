package unnamed;

/**
 * The listener a Tracker is made for; it is told what the tracker hears.
 */
public interface TrackerListener extends TrackerCallback {
}
