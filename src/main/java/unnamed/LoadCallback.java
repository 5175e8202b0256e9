package unnamed;

// An ad load's callback, as the ads SDK's loaders hand it on.
public interface LoadCallback extends LoadListener {
    // the ad has loaded
    void onLoaded();
}
