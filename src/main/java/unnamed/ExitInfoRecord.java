package unnamed;

// The exit info a native crash session recorded.
public class ExitInfoRecord implements ExitInfo {
}
