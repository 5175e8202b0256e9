/*
 * Builds one SeatResult per seat by asking a callback about each seat in turn, starting at
 * seatOffset and wrapping around the table. The seat count is read from the engine's rules when
 * the controller is constructed. A named thread is prepared around a TaskRunnable for this
 * controller but is not started here. fillResults appends to the shared results list, so calling
 * it twice adds a second round of entries.
 */
package unnamed;

import com.briteren.bridge.ai.BridgeCppWrapper;

import java.util.ArrayList;

public final class GameThreadController {
    public final GameBridge bridgeGame;
    public final int seatOffset;
    public final ArrayList results;
    public final int seatCount;
    public final DispatchFunction callback;
    public final Thread thread;

    public GameThreadController(GameBridge bridgeGame, int seatOffset, DispatchFunction callback) {
        this.bridgeGame = bridgeGame;
        this.seatOffset = seatOffset;
        this.callback = callback;
        // The cast means the engine must be a BridgeCppWrapper, or construction throws
        // ClassCastException.
        this.seatCount = ((BridgeCppWrapper) bridgeGame.engine).getRules().playerCount;
        this.results = new ArrayList();
        Thread thread1 = new Thread(
                new TaskRunnable(
                        this,
                        (byte) 13
                )
        );
        thread1.setName("GameManagerThread");
        this.thread = thread1;
    }

    public final void fillResults() {
        int seatIndex = 0;
        while(seatIndex < this.seatCount) {
            // Seat order wraps with modulo: a seatOffset of 2 and a seatCount of 4 visit seats 2,
            // 3, 0, 1.
            int targetIndex = (this.seatOffset + seatIndex) % this.seatCount;
            GameBridge bridgeGame = this.bridgeGame;
            SeatInfo bridgeGameInfo = bridgeGame.getSeat(targetIndex);

            SeatResult parent = (SeatResult) callback.invoke(targetIndex, bridgeGameInfo);
            results.add(parent);

            // A TerminalResult is kept in the list but stops further callback calls. seatIndex is
            // advanced first, so the placeholder loop starts at the next seat.
            if (parent instanceof TerminalResult) {
                seatIndex++;
                break;
            }
            seatIndex++;
        }

        // Seats after the terminal one only get placeholders
        while (seatIndex < this.seatCount) {
            int targetIndex = (this.seatOffset + seatIndex) % this.seatCount;
            GameBridge bridgeGame = this.bridgeGame;
            SeatInfo bridgeGameInfo = bridgeGame.getSeat(targetIndex);

            results.add(new PlaceholderResult(targetIndex, bridgeGameInfo.player));

            seatIndex++;
        }
    }
}
