/*
 * A single instance, reached through INSTANCE since the constructor is private; toString always
 * gives KittyKey.
 */
package unnamed;

/**
 * The kitty's hand.
 */
public final class KittyKey implements PlayerKey {
    public static final KittyKey INSTANCE = new KittyKey();

    private KittyKey() {
    }

    @Override
    public final String toString() {
        return "KittyKey";
    }
}
