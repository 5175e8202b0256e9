package unnamed;

/** The settings a logger stamps on each event it makes. */
public class LoggerSettings {
}
