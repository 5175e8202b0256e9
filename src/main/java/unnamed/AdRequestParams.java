package unnamed;

// An ad request as the ads SDK passes it on (no member is read by its callers).
public final class AdRequestParams {
}
