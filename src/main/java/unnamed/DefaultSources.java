/*
 * Supplies one InfoFactory that rejects every class: isSupported is always false and createFor
 * always throws.
 */
package unnamed;

// Protobuf-lite's factory for generated message types. No generated message is bundled, so it supports none.
public final class DefaultSources {
    public static final InfoFactory PRIMARY = new InfoFactory() {
        @Override
        public boolean isSupported(Class cls) {
            return false;
        }

        @Override
        public TypeInfo createFor(Class cls) {
            // The message names the class, so a failed lookup shows which type was asked for.
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
    };

    private DefaultSources() {}
}
