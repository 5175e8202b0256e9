/*
 * Collects a request, signals and an ad count in mutable fields; build copies them into a fresh
 * Session2 on every call.
 */
package unnamed;

// Builds an ads request.
public class RequestBuilder {
    public Result2 request;
    public android.os.Bundle signals;
    public int adCount;

    public Session2 build() {
        Session2 session = new Session2();
        session.request = this.request;
        session.signals = this.signals;
        session.adCount = this.adCount;
        return session;
    }
}
