/*
 * Holds a toggle's default value and hands it back unchanged.
 */
package unnamed;

// The ads SDK's feature toggles; with no served values each keeps its default.
public final class FeatureToggles {
    /**
     * The tracing toggle, off by default.
     */
    public static final FeatureToggles tracing = new FeatureToggles(Boolean.FALSE);

    public final Boolean defaultValue;

    public FeatureToggles(Boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Reports the default as it was given, so a toggle built with null reads as null.
     */
    public final Boolean isEnabled() {
        return this.defaultValue;
    }

    /**
     * Gives the same Boolean as isEnabled(), typed as Object.
     */
    public final Object value() {
        return this.defaultValue;
    }
}
