/*
 * Move application, byte reads and copying over byte-block game states.
 */
package unnamed;

public interface NodeOps {
    ByteBlock applyMove(ByteBlock currentState, int moveIndex, int player);
    byte valueAt(ByteBlock state, int index);
    NodeOps copy();
}
