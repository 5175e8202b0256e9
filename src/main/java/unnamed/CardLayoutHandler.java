/*
 * Dispatches one-argument callbacks to a PlayFragment, with kind choosing the action. Most kinds
 * take a MoveEvent and apply its hint, send a play choice, reset the card selection or play its
 * move. Kinds 1 and 9 build player info from an Integer, and kind 4 plays a card list. Calls
 * return UnitObject.INSTANCE except for kinds 1, 4 and 9.
 */
package unnamed;

import com.briteren.android.cards.layout.PlayFragment;

import java.util.List;

public final class CardLayoutHandler implements SingleArgFunction {

    public final byte kind;
    public final PlayFragment layout;

    public CardLayoutHandler(PlayFragment layout, byte kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object arg1) {
        UnitObject unitObj = UnitObject.INSTANCE;
        switch (kind) {
            case 0:
                MoveEvent evt1 = (MoveEvent) arg1;
                // Here and in the other cases, getClass on the cast argument acts as a null check,
                // throwing NullPointerException before the fragment is touched.
                evt1.getClass();
                layout.applyHint(evt1);
                return unitObj;
            case 1:
                return layout.createPlayerInfo((Integer) arg1);
            case 2:
                ((MoveEvent) arg1).getClass();
                // Kind 2 ignores the event's contents and only sends a play choice of true,
                // whereas kind 3 applies the hint first and then sends false.
                layout.sendPlayChoice(true);
                return unitObj;
            case 3:
                MoveEvent evt2 = (MoveEvent) arg1;
                evt2.getClass();
                layout.applyHint(evt2);
                layout.sendPlayChoice(false);
                return unitObj;
            case 4:
                List cards = (List) arg1;
                cards.getClass();
                // The move is stamped with the current player index and the game state's sequence,
                // and this kind alone returns true instead of the unit value.
                layout.playMove(new CardListMove(layout.getCurrentPlayerIndex(), layout.getGameState().sequence, cards));
                return true;
            case 5:
                ((MoveEvent) arg1).getClass();
                CardSelector selector = layout.cardSelection;
                selector.getClass();
                selector.reset();
                return unitObj;
            case 6:
                MoveEvent evt3 = (MoveEvent) arg1;
                evt3.getClass();
                layout.playMove(evt3.move);
                return unitObj;
            case 7:
                MoveEvent evt4 = (MoveEvent) arg1;
                evt4.getClass();
                layout.playMove(evt4.move);
                return unitObj;
            case 8:
                MoveEvent evt5 = (MoveEvent) arg1;
                evt5.getClass();
                layout.playMode = PlayFragment.PlayMode.HUMAN_TO_PLAY;
                BaseParent move = evt5.move;
                // A pending move is replaced by a SingleCardMove for the game state's pending
                // player and the card holder's selected card; a null pending player or holder
                // throws NullPointerException.
                if (move.isPending()) {
                    Integer pendingPlayer = layout.getGameState().pendingPlayer;
                    pendingPlayer.getClass();
                    int inputPlayer = pendingPlayer;
                    CardHolder holder = layout.getGameState().cardHolder;
                    holder.getClass();
                    Card card = holder.selectedCard();
                    SingleCardMove evt = new SingleCardMove(inputPlayer, layout.getGameState().sequence, card);
                    layout.playMove(evt);
                } else {
                    layout.playMove(move);
                }
                return unitObj;
            case 9:
                return layout.createPlayerInfo((Integer) arg1);
            default:
                MoveEvent evt6 = (MoveEvent) arg1;
                evt6.getClass();
                layout.playMove(evt6.move);
                return unitObj;
        }
    }
}
