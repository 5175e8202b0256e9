/*
 * One-method interface that takes a new fraction value.
 */
package unnamed;

/** Takes a new fraction, e.g. a playback speed. */
public interface FloatListener {
    void setFraction(float fraction);
}
