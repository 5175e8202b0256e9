/*
 * A one-method callback: startLoad receives an ExecutorTask to begin a load with.
 */
package unnamed;

/**
 * Asked to start a load, given the executor and the callback to run on it.
 */
public interface LoadStarter {
    void startLoad(ExecutorTask timeListener);
}
