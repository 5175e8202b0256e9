/*
 * value is fixed at construction; nothing validates it.
 */
package unnamed;

// How an ads request renders: value 1 or another (0 is unset).
public final class RenderMode {
    public final int value;

    public RenderMode(int value) {
        this.value = value;
    }
}
