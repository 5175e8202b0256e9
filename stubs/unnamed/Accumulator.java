// Stand-in for Google Mobile Ads' signal-program value stack (play-services-ads), which is not served.
package unnamed;

import java.util.ArrayList;

public final class Accumulator {
    public final ArrayList stack = new ArrayList();

    public void append(Value value) {
        stack.add(value);
    }

    public Value get(long address) {
        if (address < 0 || address >= stack.size()) {
            throw new LookupException("no value at " + address);
        }
        return (Value) stack.get((int) address);
    }

    public Value pop() {
        if (stack.isEmpty()) {
            throw new LookupException("empty stack");
        }
        return (Value) stack.remove(stack.size() - 1);
    }
}
