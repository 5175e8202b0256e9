/*
 * Event parameters are varargs, so an event may carry any number of strings, including none.
 */
package unnamed;

// A video player view's event sink: an event with key/value parameters, and playback completion.
public interface FrameCallback {
    void emit(String event, String... params);

    void complete();
}
