package unnamed;

// OkHttp's Call as the bundled HTTP client names it: one request's execution (RealCall).
public interface HttpCall {
}
