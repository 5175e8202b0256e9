/*
 * Holds a board number and twenty trick counts built by solve, which makes one solver call per
 * declarer and strain on the deal's text. equals and hashCode cover both fields, so equal tables
 * compare equal.
 */
package unnamed;

import com.briteren.bridge.ai.dd.CppDoubleDummy;

import java.util.ArrayList;
import java.util.List;

/**
 * A deal's double-dummy table, as the play analysis shows it: the tricks each seat takes as
 * declarer in each strain, stored at seat index * 5 + strain index (C D H S NT), for board
 * number level.
 */
public final class BoardResult {
    public final int level;
    public final List tricks;

    public BoardResult(final int level, final List tricks) {
        this.level = level;
        this.tricks = tricks;
    }

    /**
     * Solves the deal with the double-dummy solver: for each declarer and strain, the solver
     * counts the tricks of the opening leader's side (declarer's left), and declarer takes the
     * rest.
     */
    public static BoardResult solve(final PathList deal, final int boardNumber) {
        final CppDoubleDummy solver = new CppDoubleDummy();
        final String text = deal.toString();
        final ArrayList tricks = new ArrayList(20);
        try {
            for (int declarer = 0; declarer < 4; declarer++) {
                for (int strain = 0; strain < 5; strain++) {
                    // The list is filled declarer-major, so the position equals declarer * 5 +
                    // strain. The last argument is the seat on declarer's left: declarer 3 passes
                    // seat 0, and declarer 1 with strain 4 fills index 9.
                    tricks.add(13 - solver.c(solver.handle, text, strain, "", (declarer + 1) % 4));
                }
            }
        } finally {
            // Placed in finally, so solver.a runs on the handle even when a c call throws.
            solver.a(solver.handle);
        }
        return new BoardResult(boardNumber, tricks);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoardResult)) {
            return false;
        }
        final BoardResult other = (BoardResult) obj;
        return this.level == other.level && this.tricks.equals(other.tricks);
    }

    @Override
    public final int hashCode() {
        return this.level * 31 + this.tricks.hashCode();
    }
}
