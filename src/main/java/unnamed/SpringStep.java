/*
 * A mutable pair that SpringModel overwrites in place on every update.
 */
package unnamed;

// A spring's position and speed after one step.
public final class SpringStep {
    public float value;
    public float velocity;
}
