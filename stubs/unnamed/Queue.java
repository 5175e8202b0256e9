// Stand-in for Google Mobile Ads' signal-program call frames (play-services-ads), which is not served.
package unnamed;

import java.util.ArrayDeque;

public final class Queue {
    public final Object frames = new ArrayDeque();

    public static final class Frame {
        public final long code;
        public final long returnAddress;
        public final Object stack;

        Frame(long code, long returnAddress, Object stack) {
            this.code = code;
            this.returnAddress = returnAddress;
            this.stack = stack;
        }
    }

    public void push(long code, long returnAddress, Object stack) {
        ((ArrayDeque) frames).push(new Frame(code, returnAddress, stack));
    }

    public Frame pop() {
        if (((ArrayDeque) frames).isEmpty()) {
            throw new StateException("no frame");
        }
        return (Frame) ((ArrayDeque) frames).pop();
    }
}
