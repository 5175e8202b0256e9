/*
 * Only passes the default instance up to BaseWrapper; all building behaviour comes from that base
 * class.
 */
package unnamed;

// ClientConfig's builder: fills a new config through ClientConfig's setters.
public final class ClientConfigBuilder extends BaseWrapper {
    public ClientConfigBuilder(WrapperConfig defaultInstance) {
        super(defaultInstance);
    }
}
