/*
 * Declares a single run method for work posted to the handler.
 */
package unnamed;

/**
 * A piece of work to be run on the ad service's handler.
 */
public interface Task {
    void run();
}
