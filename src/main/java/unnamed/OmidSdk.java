/*
 * One static flag, false until some code sets it.
 */
package unnamed;

// Open Measurement's SDK state. The OM SDK is not bundled here, so it is never activated.
public final class OmidSdk {
    public static boolean active;

    private OmidSdk() {
    }
}
