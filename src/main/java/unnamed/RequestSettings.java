package unnamed;

// An ads request's settings.
public class RequestSettings {
}
