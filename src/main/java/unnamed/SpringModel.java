/*
 * Steps a critically damped spring in closed form from a value and velocity over deltaMillis. The
 * result is written into one reused SpringStep, so callers must copy its fields before the next
 * call. Neither threshold is read by updateValues.
 */
package unnamed;

// A critically damped spring pulling towards finalPosition; done when both speed and distance are
// under their thresholds.
public final class SpringModel {
    public double finalPosition;
    public float velocityThreshold = 1f;
    public float valueThreshold = 1f;
    public double stiffness = 1500.0;
    private final SpringStep step = new SpringStep();

    public final SpringStep updateValues(float value, float velocity, long deltaMillis) {
        double t = deltaMillis / 1000.0;
        double w = Math.sqrt(stiffness);
        double x = value - finalPosition;
        // With b = v + w·x, the velocity at t = 0 is (b − w·x)·1 = v, as it should be. Position is
        // finalPosition + (x + b·t)·e^(−w·t); for example, stiffness 1500 gives w ≈ 38.7 per
        // second.
        double b = velocity + w * x;
        double e = Math.exp(-w * t);
        step.value = (float) (finalPosition + (x + b * t) * e);
        step.velocity = (float) ((b - w * (x + b * t)) * e);
        return step;
    }
}
