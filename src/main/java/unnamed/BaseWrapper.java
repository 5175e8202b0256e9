/*
 * Keeps a default message and a working instance obtained from its dispatch(4). build returns that
 * working instance itself, so edits made after build still change the built result.
 */
package unnamed;

/**
 * The base of the bundled protobuf-lite builders (GeneratedMessageLite.Builder): it fills a new
 * message of its default instance's class.
 */
public class BaseWrapper {
    public final WrapperConfig defaultInstance;
    public WrapperConfig instance;

    public BaseWrapper(WrapperConfig defaultInstance) {
        this.defaultInstance = defaultInstance;
        // The cast throws ClassCastException if dispatch(4) yields anything other than a
        // WrapperConfig.
        this.instance = (WrapperConfig) defaultInstance.dispatch(4);
    }

    // The builders here build once, after their last edit, so edits go on the same message.
    public final void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
