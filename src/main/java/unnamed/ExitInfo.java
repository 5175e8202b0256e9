package unnamed;

// A crash-reporting session's process exit info.
public interface ExitInfo {
}
