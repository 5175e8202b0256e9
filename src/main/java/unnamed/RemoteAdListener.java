/*
 * Three callbacks without arguments; unlike RemoteAdCallback, none of them declares
 * RemoteException.
 */
package unnamed;

// A remote ad listener: told when the ad opened, closed, or sent the user out of the app.
public interface RemoteAdListener {
    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();
}
