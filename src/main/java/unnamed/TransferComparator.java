/*
 * Orders HandTransfer objects by who gave the cards: a seat's PlayerIndexKey ranks by its index,
 * and any other key ranks after every seat. The kind byte is stored but never affects the order.
 */
package unnamed;

import java.util.Comparator;

/**
 * The order received cards join a hand: by the giving seat, other givers (the kitty, other
 * layouts) after the seats.
 */
public final class TransferComparator implements Comparator {
    // The callers' kind byte; 5 is the only kind they use.
    public final byte kind;

    public TransferComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Integer.compare is used instead of subtraction because subtracting Integer.MAX_VALUE
        // would overflow. Two non-seat givers compare as equal.
        return Integer.compare(order(((HandTransfer) a).from), order(((HandTransfer) b).from));
    }

    private static int order(PlayerKey key) {
        // Example: gifts from seats 2 and 0 and from the kitty sort as seat 0, seat 2, then the
        // kitty.
        return key instanceof PlayerIndexKey ? ((PlayerIndexKey) key).playerIndex : Integer.MAX_VALUE;
    }
}
