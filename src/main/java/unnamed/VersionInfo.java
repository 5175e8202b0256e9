package unnamed;

// The ads SDK's version info.
public class VersionInfo {
}
