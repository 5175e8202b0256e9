/*
 * reportError forwards to the global error reporter without changing state; fail only sets the
 * failed flag, which nothing here resets.
 */
package unnamed;

/** Makes the ad SDK's JavaScript engines; its callers here use only the type. */
public final class JsEngineFactory {
    // set once making the engine failed
    public boolean failed;

    public void reportError(String site, Throwable error) {
        AdsGlobals.INSTANCE.errorReporter.report(site, error);
    }

    public void fail() {
        failed = true;
    }
}
