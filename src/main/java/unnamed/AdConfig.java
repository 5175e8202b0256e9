package unnamed;

// An ad host's ad settings.
public class AdConfig {
}
