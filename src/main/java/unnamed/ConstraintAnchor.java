/*
 * Mutable anchor data: a margin and a solver variable, which is null until one is assigned.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable;

// ConstraintLayout's ConstraintAnchor: one side of a widget, its margin and its solver variable.
public final class ConstraintAnchor {
    public int margin;
    public SolverVariable solverVariable;
}
