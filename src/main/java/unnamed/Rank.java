/*
 * Each rank carries a one-character symbol. Declaration order doubles as rank order, so the order
 * of the constants must not change.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The rank of a playing card, lowest first.
 */
public enum Rank {
    TWO("2"),
    THREE("3"),
    FOUR("4"),
    FIVE("5"),
    SIX("6"),
    SEVEN("7"),
    EIGHT("8"),
    NINE("9"),
    TEN("T"),
    JACK("J"),
    QUEEN("Q"),
    KING("K"),
    ACE("A");

    /**
     * Built once from values(). getEntries hands out this same list on every call, in declaration
     * order.
     */
    private static final EnumEntries<Rank> ENTRIES = EnumEntriesKt.enumEntries(values());

    // One character, so hand views can reverse a run of ranks as a string.
    private final String string;

    Rank(String string) {
        this.string = string;
    }

    public static EnumEntries<Rank> getEntries() {
        return ENTRIES;
    }

    /**
     * Two is 0 and ace 12, as CardFactory and the card counter index by.
     */
    public final int getIndex() {
        // Inserting or reordering constants would shift every index; ACE would then no longer be
        // 12.
        return ordinal();
    }

    @Override
    public String toString() {
        // Gives the symbol, so TEN prints "T", not "10". The constant's name is available only
        // through name().
        return string;
    }

    /**
     * As shown to the player: the ten is written "10".
     */
    public final String toPrettyString() {
        // Only TEN differs from toString; QUEEN, for example, gives "Q" either way.
        return this == TEN ? "10" : string;
    }
}
