/*
 * Immutable image configuration built from an ImmutableConfigBuilder. It holds size bounds,
 * quality, size and a set of transformations. equals compares all seven fields and needs the exact
 * same class, and hashCode mixes those fields so equal configs hash alike.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableConfig {
    public final int maxHeight;
    public final int maxWidth;
    public final int minHeight;
    public final int minWidth;
    public final int quality;
    public final int size;
    public final TransformationSet transformations;

    /**
     * The int fields are copied, but transformations keeps the builder's reference.
     */
    public ImmutableConfig(ImmutableConfigBuilder builder) {
        this.minWidth = builder.minWidth;
        this.minHeight = builder.minHeight;
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.transformations = builder.transformations;
        this.quality = builder.quality;
        this.size = builder.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ImmutableConfig.class == obj.getClass()) {
            ImmutableConfig immutableConfig = (ImmutableConfig) obj;
            // Throws NullPointerException if this config's transformations is null.
            if (!(this.minWidth == immutableConfig.minWidth && this.minHeight == immutableConfig.minHeight && this.maxWidth == immutableConfig.maxWidth && this.maxHeight == immutableConfig.maxHeight && this.quality == immutableConfig.quality && this.size == immutableConfig.size && this.transformations.equals(immutableConfig.transformations))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The four false constants are the same in every instance and only change the hash's
        // mixing, while the seven real fields match those equals compares.
        return Objects.hash(new Object[]{Integer.valueOf(this.minWidth), Integer.valueOf(this.minHeight), Integer.valueOf(this.maxWidth), Boolean.FALSE, Boolean.FALSE, Integer.valueOf(this.maxHeight), this.transformations, Integer.valueOf(this.quality), Integer.valueOf(this.size), Boolean.FALSE, Boolean.FALSE});
    }
}
