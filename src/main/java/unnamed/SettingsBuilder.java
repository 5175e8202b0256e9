/*
 * Hands BridgeSettings2's default instance to BaseWrapper; all building goes through the base
 * class.
 */
package unnamed;

// BridgeSettings2's builder: fills a new message through BridgeSettings2's setters.
public final class SettingsBuilder extends BaseWrapper {
    public SettingsBuilder(WrapperConfig defaultInstance) {
        super(defaultInstance);
    }
}
