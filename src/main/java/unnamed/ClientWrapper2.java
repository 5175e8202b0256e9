/*
 * The factory is fixed at construction, while the three request fields are mutable and start as 0
 * and null until their setters run. The setters only store the value and do no checks.
 */
package unnamed;

// An ads client wrapped over its ClientFactory2.
public final class ClientWrapper2 {
    public final ClientFactory2 factory;
    // what a traced native ad load records of its request
    public int format;
    public String requestAgent;
    public String contentUrl;

    public ClientWrapper2(ClientFactory2 factory) {
        this.factory = factory;
    }

    public final void setFormat(int format) {
        this.format = format;
    }

    public final void setRequestAgent(String requestAgent) {
        this.requestAgent = requestAgent;
    }

    public final void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }
}
