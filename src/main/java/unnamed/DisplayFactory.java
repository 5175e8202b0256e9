/*
 * Builds a fresh AppContextInfo on every get call from the ServiceFactory's context and the app id
 * of the ConfigSource's current AppConfig. Nothing is cached here, so a config swapped in later
 * shows up on the next call.
 */
package unnamed;

import android.content.Context;

// The ads SDK's display entry as the web view signal reads it: the app context and the ads app id.
public class DisplayFactory implements ItemSet {
    public final ServiceFactory contextSource;
    public final ConfigSource configSource;

    public DisplayFactory(ServiceFactory contextSource, ConfigSource configSource) {
        this.contextSource = contextSource;
        this.configSource = configSource;
    }

    @Override
    public Object get() {
        return new AppContextInfo(contextSource.getContext(), configSource.getConfig().appId);
    }

    // Gives the ads configuration with the app id.
    public interface ConfigSource {
        AppConfig getConfig();
    }

    public static final class AppConfig {
        public final String appId;

        public AppConfig(String appId) {
            this.appId = appId;
        }
    }
}
