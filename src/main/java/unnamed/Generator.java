package unnamed;

// The transport scheduler's clock (wall time and uptime sources); no member is called on it.
public interface Generator {
}
