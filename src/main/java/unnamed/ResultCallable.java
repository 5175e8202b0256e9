/*
 * Callable that returns one of four results held by a ResultOwner, picked by an index fixed at
 * construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final int index;
    public final ResultOwner owner;

    public ResultCallable(ResultOwner owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object call() {
        // The index is shifted down by one, so 2 reads first and 5 reads fourth; 1, or any value
        // outside 2 to 5, calls Preconditions.fail.
        switch (index - 1) {
            case 1:
                return (Result) owner.first.get();
            case 2:
                return (Result) owner.second.get();
            case 3:
                return (Result) owner.third.get();
            case 4:
                return (Result) owner.fourth.get();
            default:
                Preconditions.fail();
                return null;
        }
    }
}
