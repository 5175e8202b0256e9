/*
 * Groups four dependency objects into a new array with a kind byte; the no-argument constructor
 * leaves deps null and kind zero.
 */
package unnamed;

// A bridge game in play: its options, state and seats.
public class GameBridge {
    // as a signals component's entry (kind 23): its dependencies
    public Object[] deps;
    public byte kind;

    public GameBridge() {
    }

    public GameBridge(Object a, Object b, Object c, Object d, byte kind) {
        this.deps = new Object[] {a, b, c, d};
        this.kind = kind;
    }
}
