/*
 * Decides which seat this player may act for. In the trick-playing phase, when the contract's team
 * equals the player's team by seat parity, the player may also act for a seat on the same side;
 * otherwise only the player's own seat counts. getActiveSeat picks the seat to use, and
 * isActiveSeat tests a given seat.
 */
package unnamed;

import com.briteren.android.cards.layout.PlayFragment;

import java.util.ArrayList;

public final class PlayerTurnFilter extends TurnFilter {

    public PlayerTurnFilter(Game gameBridge, int i, ArrayList arrayList, PlayFragment playFragment, ArrayList arrayList2, Action action) {
        super(gameBridge, i, arrayList, playFragment, arrayList2, action);
    }

    @Override
    public final int getActiveSeat(GameState seatInfo) {
        int i = this.player;
        seatInfo.getClass();
        if (seatInfo.phase == GamePhase.playPlayTrick) {
            Contract trickState = seatInfo.contract;
            trickState.getClass();
            Integer nextSeat = seatInfo.currentPlayer;
            if (nextSeat != null) {
                int intValue = nextSeat;
                int team = trickState.getTeam();
                // Teams are seat parity: player 1 and current player 3 both give 1, so with
                // contract team 1, getActiveSeat returns 3, while with team 0 it returns 1.
                int playerTeam = i % 2;
                if (team == playerTeam && intValue % 2 == playerTeam) {
                    return intValue;
                }
            }
        }
        return i;
    }

    @Override
    public final boolean isActiveSeat(int i, GameState seatInfo) {
        int i2 = this.player;
        seatInfo.getClass();
        if (seatInfo.phase == GamePhase.playPlayTrick) {
            Contract trickState = seatInfo.contract;
            trickState.getClass();
            // Same parity test on any seat i, without needing a current player, so seat 3 is
            // active for player 1 when the contract team is 1.
            if (trickState.getTeam() == i2 % 2 && i % 2 == i2 % 2) {
                return true;
            }
        }
        return i == i2;
    }
}
