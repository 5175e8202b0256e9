/*
 * Forwards build to the loader's createRequest, so each request's component comes from the
 * AppOpenAdLoader given at construction.
 */
package unnamed;

// How a store builds the component of a request: through the app open loader that asked.
public final class LoaderCallback {
    public final AppOpenAdLoader loader;
    public final byte kind;

    public LoaderCallback(AppOpenAdLoader loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    public final ComponentBuilder build(RequestState state) {
        return loader.createRequest(state);
    }
}
