/*
 * A minimal solver. createObjectVariable reuses an anchor's variable or makes a new unrestricted
 * one, and addEquality fixes a variable's value and marks it final.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable;

// ConstraintLayout's LinearSystem as the match-parent pass uses it: an anchor's variable pinned to a value.
public final class ConstraintSystem {
    public SolverVariable createObjectVariable(Object anchor) {
        SolverVariable variable = ((ConstraintAnchor) anchor).solverVariable;
        // A newly made variable is not stored back into the anchor, so each call on a bare anchor
        // returns a different variable.
        return variable != null ? variable : new SolverVariable(SolverVariable.Type.UNRESTRICTED, null);
    }

    public void addEquality(SolverVariable variable, int value) {
        variable.computedValue = value;
        variable.isFinalValue = true;
    }
}
