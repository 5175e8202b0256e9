/*
 * A stateless singleton Provider2 whose get always returns null, so every consumer receives null.
 */
package unnamed;

// The ads component graph's provider of the base ad configuration; the SDK object is not bundled, so it gives none.
public final class BaseProvider implements Provider2 {
    public static final BaseProvider INSTANCE = new BaseProvider();

    @Override
    public final Object get() {
        return null;
    }
}
