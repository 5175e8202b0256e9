package unnamed;

// A result handed to a result sink.
public final class ResultPayload {
}
