/*
 * Singleton whose instances all compare equal to one another, with a fixed hash code that agrees
 * with that equality.
 */
package unnamed;

public final class Equalizer {
    public static final Equalizer INSTANCE = new Equalizer();

    static {
        String tag = Tags.TAG;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && Equalizer.class == obj.getClass());
    }

    @Override
    public final int hashCode() {
        return 29791;
    }
}
