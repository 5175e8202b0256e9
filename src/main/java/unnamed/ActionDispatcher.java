/*
 * Turns listener callbacks into action objects and passes each one to the dispatch method
 * inherited from ByteBase. Clear-all sends a shared constant, the two flag callbacks wrap their
 * boolean with byte codes 4 and 5, and the three item callbacks wrap the item with code 25 in
 * three different action types.
 */
package unnamed;

import java.util.Set;

public final class ActionDispatcher extends ByteBase implements CallbackListener {
    @Override
    public final void onClearAll() {
        dispatch(TaskDispatcher.KIND_29);
    }

    @Override
    public final void onSetFlagN(boolean enabled) {
        dispatch(new IncorrectFragmentation((byte) 4, enabled));
    }

    @Override
    public final void onSetFlagR(boolean enabled) {
        dispatch(new IncorrectFragmentation((byte) 5, enabled));
    }

    @Override
    public final void onAddItemV(ItemData item) {
        dispatch(new ItemAction(item, (byte) 25));
    }

    @Override
    public final void onAddItemD(ItemData item) {
        dispatch(new BitSetHolder(item, (byte) 25));
    }

    @Override
    public final void onAddItemI0(ItemData item) {
        dispatch(new CodedWriter(item, (byte) 25));
    }

    public ActionDispatcher(Set set) {
        super(set);
    }
}
