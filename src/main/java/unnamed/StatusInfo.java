package unnamed;

// A status a StatusListener is told of.
public class StatusInfo {
}
