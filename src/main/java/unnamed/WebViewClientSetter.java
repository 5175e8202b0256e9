/*
 * A Runnable with two modes. Mode 0 installs the client host as the WebView's client. Any other
 * mode posts a mode-0 setter to the host's executor b, so the installation runs there.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewClientSetter implements Runnable {
    public final byte mode;
    public final ClientHost client;

    public WebViewClientSetter(ClientHost client, byte mode) {
        this.mode = mode;
        this.client = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte mode = this.mode;
        ClientHost client = this.client;
        switch (mode) {
            case 0:
                // Under the host's lock c, the host is installed only if the WebView exists and
                // its current client is not already the host. The previous client, when non-null,
                // is kept in e before the host is installed and x is called. An
                // IllegalStateException while reading the client ends the run without changes.
                synchronized (client.c) {
                    WebView webView = client.f;
                    if (webView != null) {
                        WebViewClient current;
                        try {
                            MainThread mainThread = AdsGlob.B.c;
                            current = webView.getWebViewClient();
                        } catch (IllegalStateException e) {
                            return;
                        }
                        if (current != client) {
                            if (current != null) {
                                client.e = current;
                            }
                            webView.setWebViewClient(client);
                            client.x();
                        }
                    }
                }
                return;
            default:
                WebViewClientSetter channelHelper = new WebViewClientSetter(client, (byte) 0);
                client.b.execute(channelHelper);
                return;
        }
    }
}
