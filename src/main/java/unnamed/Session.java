package unnamed;

// An ads request's session as its scope settings give it.
public class Session {
}
