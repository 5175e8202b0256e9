/*
 * Has a single abstract method, so any lambda that returns an Object can implement it.
 */
package unnamed;

// Makes the value it stands for each time it is asked.
public interface Factory {
    Object createInstance();
}
