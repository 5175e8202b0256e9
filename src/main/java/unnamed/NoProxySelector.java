/*
 * Sends every URI directly: select answers a one-element list holding Proxy.NO_PROXY, and
 * connection failures are ignored.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public final class NoProxySelector extends ProxySelector
{
    @Override
    public final List<Proxy> select(URI uri)
    {
        // A null URI is logged and answered with null rather than with a list.
        if (uri == null)
        {
            AppLogger.error("uri must not be null");
            return null;
        }

        return Collections.singletonList(Proxy.NO_PROXY);
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {}
}
