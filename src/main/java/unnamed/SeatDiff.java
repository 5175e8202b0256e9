/*
 * Pairs two raw index lists exactly as passed; the constructor keeps the given lists themselves
 * and checks nothing.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Where in a hand the dealt cards and the returned cards sit.
 */
public final class SeatDiff {
    public final ArrayList dealtIndices;
    public final ArrayList returnedIndices;

    public SeatDiff(ArrayList dealtIndices, ArrayList returnedIndices) {
        this.dealtIndices = dealtIndices;
        this.returnedIndices = returnedIndices;
    }
}
