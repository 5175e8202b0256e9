// Stand-in for Play services' API client options (Api.ApiOptions as Play Games takes them), which
// are not served: the options a games client is made with.
package unnamed;

public final class ClientOptions {
}
