package unnamed;

/**
 * A holder type that adds nothing to its base.
 */
public final class EmptyHolder extends BaseHolder {
}
