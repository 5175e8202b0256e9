/*
 * The continuation for MapLoader's suspend load, holding the loop's map, iterator, current item,
 * destination and key across suspensions, and resuming by calling load again with itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class SuspendStateMachine2 extends BaseContinuation {
    public Object result;
    public int label;
    public LinkedHashMap map;
    public Iterator iterator;
    public PendingItem item;
    public LinkedHashMap destination;
    public Object key;
    public final MapLoader this$0;

    public SuspendStateMachine2(MapLoader mapLoader, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = mapLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so load can tell it from a fresh call, clear
        // the bit and branch on the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
