package unnamed;

// OkHttp's Response as the bundled HTTP client names it: what a call got back.
public final class Response2 {
}
