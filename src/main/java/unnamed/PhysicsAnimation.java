/*
 * Holds the mutable state of a spring animation; each subclass writes every computed value to its
 * target through setPropertyValue.
 */
package unnamed;

import java.util.ArrayList;

// A spring-driven value: its spring, position, speed and end listeners.
public abstract class PhysicsAnimation {
    public final SpringModel spring = new SpringModel();
    public final ArrayList endListeners = new ArrayList();
    public float value;
    public float velocity;
    public float pendingPosition = Float.MAX_VALUE;
    public boolean endRequested;
    public boolean running;
    public long lastFrameTime;

    public abstract void setPropertyValue(float value);
}
