/*
 * Unchecked exception whose message is "Missing " plus the FeatureFlag's string form.
 */
package unnamed;

public final class MissingItemException extends UnsupportedOperationException {
    public final FeatureFlag key;

    public MissingItemException(FeatureFlag key) {
        this.key = key;
    }

    @Override
    public final String getMessage() {
        return "Missing " + this.key;
    }
}
