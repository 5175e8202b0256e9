package unnamed;

// The options an app open ad is loaded with (the public API's orientation and the like).
public final class AdLoadOptions {
}
