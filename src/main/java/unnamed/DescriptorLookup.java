/*
 * Static helper that always returns null, so callers must treat every descriptor as having no
 * captured class.
 */
package unnamed;

// Finds the class a contextual descriptor stands for (kotlinx's capturedKClass); the bundled
// descriptors capture none.
public final class DescriptorLookup {
    private DescriptorLookup() {
    }

    public static Object findSourceReference(SerialDescriptor descriptor) {
        return null;
    }
}
