package unnamed;

// Builds an ads request.
public class RequestBuilder {
}
