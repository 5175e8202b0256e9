/*
 * Single-method callback that gives a thread a chosen name.
 */
package unnamed;

// Names a web socket's thread (TubeSock's ThreadInitializer).
public interface ThreadNamer {
    void setName(Thread thread, String name);
}
