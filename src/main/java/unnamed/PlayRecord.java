/*
 * Flattens a BridgeDeal and its tricks into one serializable record whose fields are all final.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A hand as a PBN file records it having been played: the deal, the auction, the contract and
 * declarer, the tricks and the declarer's trick count. It is what the play review shows.
 */
public final class PlayRecord implements Serializable {
    public final int boardNumber;
    public final PathList hands;
    public final Seat dealer;
    public final Vulnerability vulnerability;
    public final ArrayList<String> auction;
    public final String contract;
    public final Seat declarer;
    public final ArrayList<List<String>> tricks;
    public final Integer result;

    public PlayRecord(BridgeDeal deal, List<List<String>> tricks) {
        this.boardNumber = deal.boardNumber;
        this.hands = deal.hands;
        this.dealer = deal.dealer;
        this.vulnerability = deal.vulnerability;
        this.auction = deal.auction;
        this.contract = deal.contract;
        this.declarer = deal.declarer;
        // Only the outer list of tricks is copied; each trick's inner list and the auction list
        // are shared with the caller. result is boxed, so it may be null.
        this.tricks = new ArrayList<>(tricks);
        this.result = deal.result;
    }
}
