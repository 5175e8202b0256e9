/*
 * Subclass of hl6 that only passes its ml6 message to the parent constructor.
 */
package unnamed;

public final class HolderBridge extends hl6 {
    public HolderBridge(ml6 message) {
        super(message);
    }
}
