package unnamed;

// The app's info an ads request carries.
public class AppInfo {
}
