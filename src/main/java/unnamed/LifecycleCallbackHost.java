/*
 * Registers a callback under a tag and looks one up by tag and expected class.
 */
package unnamed;

// A fragment that keeps lifecycle callbacks by tag (Play services' LifecycleFragment).
public interface LifecycleCallbackHost {
    void addObserver(String tag, FragmentLifecycleCallback observer);

    FragmentLifecycleCallback getObserver(String tag, Class observerClass);
}
