/*
 * Checks an ad response before handing back the web view it was built with, throwing ea5 with code
 * 1 when the check fails; the mode byte picks which check runs.
 */
package unnamed;

public final class AdResponseValidator implements j46 {
    public final byte mode;
    public final b46 webView;

    public AdResponseValidator(b46 webView, byte mode) {
        this.mode = mode;
        this.webView = webView;
    }

    @Override
    public final bd1 zza(Object object) throws ea5 {
        vl4 response = (vl4) object;
        // Mode 0 only needs a non-null response. Any other mode also needs the m44.a5 flag to read
        // true or response.f() to be non-null. A null response throws in every mode.
        switch (this.mode) {
            case 0: {
                if (response == null) {
                    throw new ea5(1, "Retrieve Web View from image ad response failed.");
                }
                return this.webView;
            }
            default: {
                if (response != null) {
                    i44 flag = m44.a5;
                    if ((Boolean) qw3.e.c.a(flag) || response.f() != null) {
                        return this.webView;
                    }
                }
                throw new ea5(1, "Retrieve video view in html5 ad response failed.");
            }
        }
    }
}
