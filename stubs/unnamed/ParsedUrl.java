// Stand-in for Firebase Realtime Database's ParsedUrl (firebase-database), which is not served: a
// database URL split into its host (repoInfo) and path.
package unnamed;

public final class ParsedUrl {
    public final String repoInfo;
    public final String path;

    public ParsedUrl(String repoInfo, String path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
