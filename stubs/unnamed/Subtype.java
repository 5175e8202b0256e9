// Stand-in for Firebase Realtime Database's URL parser (firebase-database Utilities.parseUrl),
// which is not served: "https://host/a/b" gives host "host" and path "a/b".
package unnamed;

import java.net.URI;

public class Subtype {
    public static ParsedUrl parseUrl(String url) {
        URI uri = URI.create(url);
        String path = uri.getPath() == null ? "" : uri.getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return new ParsedUrl(uri.getHost(), path);
    }
}
