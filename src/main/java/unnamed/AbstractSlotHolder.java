/*
 * Holds two shared Slot constants and a reset hook that does nothing by default.
 */
package unnamed;

public abstract class AbstractSlotHolder {
    public static final Slot DEFAULT_SLOT = new Slot();
    public static final Slot FALLBACK_SLOT = new Slot();

    public void reset() {
    }
}
