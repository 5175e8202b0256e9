package unnamed;

// A transform that offsets do not move.
public final class FixedTransform implements Transform {
}
