package unnamed;

// The app's ads policy an app info carries.
public class Policy {
}
