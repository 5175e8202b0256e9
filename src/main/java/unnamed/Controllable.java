/*
 * Something that can be started and later stopped, with no result from either call.
 */
package unnamed;

public interface Controllable {
    void start();

    void stop();
}
