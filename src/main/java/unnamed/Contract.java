/*
 * Models a contract as a bid, a declarer stored as a seat index, the trump suit taken from the
 * bid, and a doubling level, built either from text or from parts. The text form is
 * space-separated "bid seat" or "bid X|XX seat", and the empty string stands for a passed-out
 * hand, which is kept as PASS_OUT. Seat helpers derive the partner seat, the left-hand seat and
 * the side from the declarer ordinal.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Represents an immutable contract, a bid together with a declarer
 * and possibly its doubling bid.
 */
public final class Contract extends BidBase implements Serializable
{
    public Contract(final String string)
    {
        final List<String> parts = StringSplitter.split(string, new String[]{ " " });

        if (parts.size() == 1 && "".equals(parts.get(0)))
        {
            // Passed out hand
            this.bid = null;
            this.declarerIndex = -1;
            this.trumpSuit = null;
            this.doubling = Doubling.NORMAL;
            return;
        }

        // Two parts are bid then seat, three parts put the doubling token between them, and any
        // other count fails.
        if (parts.size() == 2)
        {
            this.bid = BidCompanion.parseBid(parts.get(0));
            this.declarerIndex = SeatCompanion.parse(parts.get(1)).ordinal();
            this.doubling = Doubling.NORMAL;
        }
        else if (parts.size() == 3)
        {
            this.bid = BidCompanion.parseBid(parts.get(0));
            this.declarerIndex = SeatCompanion.parse(parts.get(2)).ordinal();
            if (StringUtil.equal(parts.get(1), "XX"))
                this.doubling = Doubling.REDOUBLED;
            else if (StringUtil.equal(parts.get(1), "X"))
                this.doubling = Doubling.DOUBLED;
            else
            {
                // The throw null lets the compiler treat the branch as ending, so the final fields
                // need not be assigned here; it raises NullPointerException if fail returns.
                Preconditions.fail();
                throw null;
            }
        }
        else
        {
            Preconditions.fail();
            throw null;
        }

        // Set after every parsing branch, and null only when bid is null.
        final Bid ch = this.bid;
        this.trumpSuit = ch != null ? ch.getTrumpSuit() : null;
    }

    public Contract(
        final Bid bid,
        Seat declarer,
        final boolean doubled,
        final boolean redoubled
    )
    {
        this.bid = bid;
        // A null declarer takes the -1 index also used for a passed-out hand; bid must not be
        // null, since its trump suit is read next.
        this.declarerIndex = declarer != null ? declarer.ordinal() : -1;
        this.trumpSuit = bid.getTrumpSuit();
        this.doubling = redoubled ? Doubling.REDOUBLED : doubled ? Doubling.DOUBLED : Doubling.NORMAL;
    }

    public final Bid bid;
    public final Doubling doubling;

    public static final Contract PASS_OUT = new Contract("");

    public final Seat getDeclarer()
    {
        return this.declarerIndex == -1 ? null : SeatCompanion.fromIndex(this.declarerIndex);
    }

    public final Axis getPartnership()
    {
        // Needs a declarer, because getDeclarer returns null for index -1.
        return this.getDeclarer().ordinal() % 2 == 0 ? Axis.NORTH_SOUTH : Axis.EAST_WEST;
    }

    // The declaring side as seat % 2 (0 north-south, 1 east-west).
    public final int getTeam() {
        // For a passed-out contract the index is -1, and Java's remainder gives -1 here.
        return this.declarerIndex % 2;
    }

    /**
     * Two contracts are equal if their base state is equal and they have
     * the same bid and the same doubling.
     * @param other The instance to compare against.
     * @return <tt>true</tt> if the two {@link Contract}<tt>s</tt> are equal.
     */
    @Override
    public final boolean equals(final Object other)
    {
        if (this == other)
            return true;

        if (!(other instanceof Contract))
            return false;

        if (!super.equals(other))
            return false;

        final Contract contract = (Contract)other;
        return this.bid == contract.bid && this.doubling == contract.doubling;
    }

    public final int getPartnerSeat() {
        // Seats wrap modulo 4, so a declarer with ordinal 3 has partner 1 and left seat 0.
        return (this.getDeclarer().ordinal() + 2) % 4;
    }

    public final int getLeftSeat() {
        return (this.getDeclarer().ordinal() + 1) % 4;
    }

    public final int getLevel() {
        return this.bid.getLevel();
    }

    public final int getTricksNeeded() {
        // Six plus the level, so a level-3 bid needs 9 tricks.
        return this.bid.getLevel() + 6;
    }

    @Override
    public final int hashCode()
    {
        int code = super.hashCode();
        code = 31 * code + (bid != null ? bid.hashCode() : 0);
        code = 31 * code + doubling.hashCode();
        return code;
    }

    @Override
    public final String toString()
    {
        // Only the passed-out contract prints as an empty string, which is the same text the
        // parsing constructor reads as passed out.
        if (StringUtil.equal(Contract.PASS_OUT, this))
            return "";

        switch (doubling.ordinal())
        {
            case 0: return bid + " " + this.getDeclarer();
            case 1: return bid + " X " + this.getDeclarer();
            case 2: return bid + " XX " + this.getDeclarer();
        }

        // Reached only for a doubling ordinal outside 0 to 2.
        Assertions.fail();
        return null;
    }

    public final String toDisplayString() {
        if (StringUtil.equal(Contract.PASS_OUT, this))
            return "Passed Out";

        switch (doubling.ordinal())
        {
            case 0: return bid.toUnicodeString() + " " + this.getDeclarer();
            case 1: return bid.toUnicodeString() + " X " + this.getDeclarer();
            case 2: return bid.toUnicodeString() + " XX " + this.getDeclarer();
        }

        Assertions.fail();
        return null;
    }
}
