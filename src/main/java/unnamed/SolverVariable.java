/*
 * Variable in a constraint solver that keeps a list of the SolverRow entries referring to it.
 * addEntry and removeEntry maintain that list without duplicates, and the array doubles when it is
 * full. setConstant and updateFromEntry pass either a fixed value or a replacement row to every
 * listed row, then empty the list. reset restores type, ids, counts, flags, entries and endMatrix,
 * and compareTo and toString both use id.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public VariableType type;
    public int id = -1;
    public int index = -1;
    public int usage = 0;
    public boolean updated = false;
    public final float[] startMatrix = new float[9];
    public final float[] endMatrix = new float[9];
    /**
     * Only the first entryCount slots are live, and slots beyond that may still hold older
     * references.
     */
    public SolverRow[] entries = new SolverRow[16];
    public int entryCount = 0;
    public int pendingCount = 0;
    public float constantValue;
    public boolean inUse;

    public SolverVariable(VariableType type) {
        this.type = type;
    }

    public final void addEntry(SolverRow row) {
        int i = 0;
        // Linear identity scan, so a row already in the list is not added a second time.
        while (i < this.entryCount) {
            if (this.entries[i] != row) {
                i++;

            } else {
                return;
            }
        }
        if (this.entryCount >= this.entries.length) {
            // For example, adding a 17th row doubles the capacity from 16 to 32 before it is
            // stored.
            this.entries = Arrays.copyOf(this.entries, this.entries.length << 1);
        }
        SolverRow[] rows = this.entries;
        int i2 = this.entryCount;
        this.entryCount = i2 + 1;
        rows[i2] = row;
    }

    public final void removeEntry(SolverRow row) {
        int i = this.entryCount;
        int i2 = 0;
        // A row that is not in the list leaves the list unchanged.
        while (i2 < i) {
            if (this.entries[i2] != row) {
                i2++;
            } else {
                // Shifts each later row left by one so the list stays contiguous and keeps its
                // order.
                while (i2 < i - 1) {
                    SolverRow[] rows = this.entries;
                    int i3 = i2 + 1;
                    rows[i2] = rows[i3];
                    i2 = i3;
                }
                this.entryCount--;
                return;
            }
        }
    }

    public final void reset() {
        this.type = VariableType.UNKNOWN;
        this.usage = 0;
        this.id = -1;
        this.index = -1;
        this.constantValue = 0.0f;
        this.updated = false;
        int i = this.entryCount;
        // Clears the references in the used slots before the count drops to zero.
        for (int i2 = 0; i2 < i; i2++) {
            this.entries[i2] = null;
        }
        this.entryCount = 0;
        this.pendingCount = 0;
        this.inUse = false;
        Arrays.fill(this.endMatrix, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders ascending by id; for example, ids 3 and 7 give -4.
        return this.id - ((SolverVariable) obj).id;
    }

    public final void setConstant(ConstraintSystem system, float f) {
        this.constantValue = f;
        this.updated = true;
        int i = this.entryCount;
        this.index = -1;
        for (int i2 = 0; i2 < i; i2++) {
            // Every listed row takes in this variable's new constant before the list is emptied,
            // so the rows are updated first and the count is reset afterwards.
            this.entries[i2].updateFromFinalVariable(system, this, false);
        }
        this.entryCount = 0;
    }

    public final void updateFromEntry(ConstraintSystem system, SolverRow row) {
        int i = this.entryCount;
        for (int i2 = 0; i2 < i; i2++) {
            // Each listed row substitutes the given row, and then the list is emptied.
            this.entries[i2].updateFromRow(system, row, false);
        }
        this.entryCount = 0;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.id);
    }
}
