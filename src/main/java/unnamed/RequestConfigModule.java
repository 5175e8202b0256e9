package unnamed;

// Supplies the request config a signal generation starts from.
public class RequestConfigModule {
    public final RequestConfig config;

    public RequestConfigModule(RequestConfig config) {
        this.config = config;
    }

    public RequestConfig create() {
        return config;
    }
}
