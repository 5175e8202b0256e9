/*
 * Wraps a Bridge, set at construction, that sends named events with a parameter map. Each
 * setPresentationConfig call replaces the PresentationConfig it keeps.
 */
package unnamed;

import java.util.Map;

// Presents an ad in its web view: messages to its JavaScript and its presentation config.
public final class AdPresenter {
    public final Bridge webBridge;
    public PresentationConfig presentationConfig;

    public AdPresenter(Bridge webBridge) {
        this.webBridge = webBridge;
    }

    public final void setPresentationConfig(PresentationConfig config) {
        this.presentationConfig = config;
    }

    public interface Bridge {
        void send(String event, Map params);
    }
}
