package unnamed;

/** Makes the ad SDK's JavaScript engines; its callers here use only the type. */
public final class JsEngineFactory {
}
