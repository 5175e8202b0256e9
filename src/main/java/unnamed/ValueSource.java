/*
 * Holds one mutable value. Nothing here tells observers when it changes.
 */
package unnamed;

/** A value its observers are told about (SequentialTask kind 3). */
public class ValueSource {
    public Object value;
}
