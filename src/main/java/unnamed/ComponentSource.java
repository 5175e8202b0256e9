/*
 * Holds three providers and a kind. get answers only kind 4, with null, and throws
 * IllegalStateException naming the kind for any other value; getComponent returns null whatever
 * the kind.
 */
package unnamed;

/**
 * A provider built from three others; kind picks what it builds. Kind 4 is the payments client
 * over its storage, manager and clock, which is not served here, so it provides nothing.
 */
public final class ComponentSource implements Provider2 {
    public final Provider2 reader;
    public final Provider2 writer;
    public final Provider2 clock;
    public final byte kind;

    public ComponentSource(Provider2 reader, Provider2 writer, Provider2 clock, byte kind) {
        this.reader = reader;
        this.writer = writer;
        this.clock = clock;
        this.kind = kind;
    }

    // The component configuration the web view session is built with; none is bundled.
    public final ComponentConfig getComponent() {
        return null;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 4:
                return null;
            default:
                // Example: kind 2 throws with the message "ComponentSource kind 2 is not built
                // here".
                throw new IllegalStateException("ComponentSource kind " + kind + " is not built here");
        }
    }
}
