/*
 * Two buffers share one int array. add and collectPrefetch store position/distance pairs for
 * RecyclerView prefetching, with count tracking the pairs added. addPosition treats the same array
 * as a ring, using head and tail as indices and count as the wrap mask. collectPrefetch clears the
 * pairs, lets the view's LayoutPrefetchRegistry fill them through add, and raises the registry's
 * maximum when a pass finds more pairs.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public final class ViewPrefetchInfo {
    public int head;
    public int tail;
    public int count;
    public int[] data;

    public ViewPrefetchInfo() {
        this.count = 7;
        this.data = new int[8];
    }

    public final void add(int position, int distance) {
        if (position < 0) {
            ArgumentErrors.raise("Layout positions must be non-negative");
            return;
        }
        if (distance < 0) {
            ArgumentErrors.raise("Pixel distance must be non-negative");
            return;
        }
        int count = this.count;
        // Pair n occupies slots 2n and 2n+1; for example, with count 3 the pair goes to indices 6
        // and 7.
        int index = count << 1;
        int[] data = this.data;
        // A null array is replaced by 4 slots, room for two pairs, each set to -1.
        if (data == null) {
            this.data = new int[4];
            Arrays.fill(this.data, -1);
        } else if (index >= data.length) {
            int[] newData = new int[count << 2];
            this.data = newData;
            System.arraycopy(data, 0, newData, 0, data.length);
        }
        int[] values = this.data;
        values[index] = position;
        index++;
        values[index] = distance;
        this.count++;
    }

    public final void collectPrefetch(RecyclerView view, boolean dragging) {
        // The count is reset and every slot set to -1 before collecting, so pairs from an earlier
        // pass are not reported.
        this.count = 0;
        int[] data = this.data;
        if (data != null) {
            Arrays.fill(data, -1);
        }
        LayoutPrefetchRegistry registry = view.H;
        // When the registry is missing or disabled, or view.G is null, the method returns with
        // count left at 0.
        if (view.G == null || registry == null || !registry.enabled) {
            return;
        }
        // When dragging, collectInitial runs; otherwise collectAdjacent runs with this object's
        // head and tail. Both can be skipped by the view checks.
        if (dragging) {
            if (!view.d.n()) {
                registry.collectInitial(view.G.a(), this);
            }
        } else if (!view.I()) {
            registry.collectAdjacent(head, tail, view.z0, this);
        }
        int count = this.count;
        // Only a pass that finds more pairs than the stored maximum updates maxPrefetchCount and
        // lastDragging and then calls view.b.l().
        if (count > registry.maxPrefetchCount) {
            registry.maxPrefetchCount = count;
            registry.lastDragging = dragging;
            view.b.l();
        }
    }

    public final void addPosition(int position) {
        int[] data = this.data;
        int tailIndex = this.tail;
        data[tailIndex] = position;
        // The tail wraps by masking with count, as in (tail + 1) & count. With length 8 and count
        // 7, tail 7 becomes (7+1)&7 = 0.
        int newTail = tailIndex + 1 & count;
        this.tail = newTail;
        int headIndex = this.head;
        // When tail meets head the ring is full, so the array doubles. The run from head to the
        // end is copied first and the part before head after it, so items start at 0 in order. For
        // example, length 8 and head 3: slots 3..7 go to 0..4, slots 0..2 go to 5..7, tail becomes
        // 8 and the mask becomes 15.
        if (newTail == headIndex) {
            int length = data.length;
            int tailLen = length - headIndex;
            int newLength = length << 1;
            int[] newData = new int[newLength];
            System.arraycopy(data, headIndex, newData, 0, tailLen);
            System.arraycopy(this.data, 0, newData, tailLen, this.head);
            this.data = newData;
            this.head = 0;
            this.tail = length;
            count = newLength - 1;
        }
    }

    public ViewPrefetchInfo(int capacity) {
    }
}
