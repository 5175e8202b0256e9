package unnamed;

/**
 * A response of the ad service, handed back to it through a callback.
 */
public class Response {
}
