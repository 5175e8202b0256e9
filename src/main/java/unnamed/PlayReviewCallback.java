/*
 * Routes one Action to the play review fragment by a kind byte fixed at construction. Kinds 0 and
 * 1 act and return null; the others read the fragment's arguments and return what they find.
 * requireArguments throws when the fragment has no arguments.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The play review's callbacks by kind: 0, a tap on the result contract, opens the auction; 1, a tap
 * on the solution contract, shows the other table's solution; 2 to 4 read the arguments for the
 * lazy table number, game options and table states.
 */
public final class PlayReviewCallback implements Action {
    public final PlayReviewFragment fragment;
    public final byte kind;

    public PlayReviewCallback(PlayReviewFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                fragment.showBiddingReview();
                return null;
            case 1:
                // The other table: table 1 maps to 2, and any other number, 2 included, maps to 1.
                fragment.showSolution(fragment.getTableNumber() == 1 ? 2 : 1);
                return null;
            case 2:
                return fragment.requireArguments().getInt("ARG_TABLE_NUMBER");
            case 3:
                return fragment.requireArguments().getSerializable("ARG_OPTIONS");
            // Any kind above 3, or a negative one, lands here. Each TeamsRound adds two states, so
            // two rounds give four. Anything that is neither a TeamsRound nor a TableState is cast
            // to RoundScore.
            default:
                // The launchers put the tables as a serialized array: tables, or the play screen's
                // scored hands (a teams round holds both tables), which are read as tables.
                Object[] tables = (Object[]) fragment.requireArguments().getSerializable("ARG_ROUND_SCORES");
                ArrayList<TableState> states = new ArrayList<>();
                for (Object table : tables) {
                    if (table instanceof TeamsRound) {
                        states.add(TableState.of(((TeamsRound) table).tableOne));
                        states.add(TableState.of(((TeamsRound) table).tableTwo));
                    } else {
                        states.add(table instanceof TableState ? (TableState) table : TableState.of((RoundScore) table));
                    }
                }
                return states.toArray(new TableState[0]);
        }
    }
}
