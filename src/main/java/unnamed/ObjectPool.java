/*
 * Stack of reusable objects: release pushes onto the array and pop takes back the most recently
 * released one. The array length is the capacity. The mode, fixed by which constructor was used,
 * decides whether release checks for duplicates.
 */
package unnamed;

public final class ObjectPool {
    // 0: sized pool that rejects duplicates, 1: fixed 256-slot pool without that check
    public final byte mode;
    public final Object[] pool;
    public int size;

    public ObjectPool() {
        this.mode = (byte) 1;
        this.pool = new Object[256];
    }

    /**
     * The capacity must be positive; zero or a negative value reports an argument error.
     */
    public ObjectPool(int i) {
        this.mode = (byte) 0;
        if (i > 0) {
            this.pool = new Object[i];
        } else {
            Logger2.argumentError("The max pool size must be > 0");
            throw null;
        }
    }

    public final Object pop() {
        int i = this.size;
        // An empty pool returns null rather than throwing.
        if (i <= 0) {
            return null;
        }
        Object obj = this.pool[i - 1];
        obj.getClass();
        // The slot is cleared so the pool keeps no reference to an object it has handed out.
        this.pool[i - 1] = null;
        this.size--;
        return obj;
    }

    public final void release(Object obj) {
        Object[] pool;
        switch (this.mode) {
            case 0:
                int i = this.size;
                // Identity scan over the filled slots; releasing the same object twice logs a
                // state error and leaves the pool unchanged.
                for (int i2 = 0; i2 < i; i2++) {
                    if (this.pool[i2] == obj) {
                        Logger2.stateError("Already in the pool!");
                        return;
                    }
                }
                pool = this.pool;
                i = this.size;
                // A full pool drops the object without notice: with capacity 2 and size 2, release
                // returns without storing it.
                if (i >= pool.length) {
                    return;
                }
                pool[i] = obj;
                this.size = i + 1;
                return;
            default:
                i = this.size;
                pool = this.pool;
                if (i >= pool.length) {
                    return;
                }
                pool[i] = obj;
                this.size = i + 1;
                return;
        }
    }
}
