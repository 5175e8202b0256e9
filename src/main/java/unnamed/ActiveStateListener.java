/*
 * A single method that receives true on becoming active and false on becoming inactive.
 */
package unnamed;

// Told when something becomes active or inactive.
public interface ActiveStateListener {
    void setActive(boolean active);
}
