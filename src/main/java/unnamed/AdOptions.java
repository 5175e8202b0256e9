package unnamed;

// A native ad session's ad options (what its request asked of the ads' look).
public final class AdOptions {
}
