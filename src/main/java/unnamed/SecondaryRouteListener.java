/*
 * Two no-argument callbacks, one per event, returning nothing.
 */
package unnamed;

// Router's second listener: told when the ad is ready and when it is destroyed.
public interface SecondaryRouteListener {
    void onDestroy2();
    void onReady2();
}
