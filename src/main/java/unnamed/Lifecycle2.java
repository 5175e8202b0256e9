/*
 * Interface for objects that can be started and stopped with no arguments.
 */
package unnamed;

public interface Lifecycle2 {
  void start();
  void stop();
}
