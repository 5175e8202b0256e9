package unnamed;

// The config the ads SDK's adapter initialization runs with.
public class InitConfig {
}
