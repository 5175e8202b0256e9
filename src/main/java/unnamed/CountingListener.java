/*
 * Relays events to the owner's listener e. b forwards only once until a reset. c counts calls and
 * forwards on the call whose count equals the size of the owner's list c, for example the third
 * call with three entries. It then clears count, finished and the owner's flag b.
 */
package unnamed;

import java.util.ArrayList;

public final class CountingListener extends pw2 {
    public final i52 owner;
    public int count;
    public boolean finished;

    public CountingListener(i52 owner) {
        this.owner = owner;
        finished = false;
        count = 0;
    }

    @Override
    public final void b() {
        if (!finished) {
            finished = true;
            ow2 listener = (pw2) owner.e;
            if (listener != null) {
                listener.b();
            }
        }
    }

    @Override
    public final void c() {
        int newCount = count + 1;
        count = newCount;
        i52 set = owner;
        if (newCount == ((ArrayList) set.c).size()) {
            ow2 listener = (pw2) set.e;
            if (listener != null) {
                listener.c();
            }
            count = 0;
            finished = false;
            set.b = false;
        }
    }
}
