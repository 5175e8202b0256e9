/*
 * Parses PBN text into immutable deals. readPbn splits the file into games at blank lines, and
 * readGame gathers one game's tags, auction and play lines into a BridgeDeal. readSeat,
 * readVulnerability and readHands convert single values, and each throws IllegalArgumentException
 * with the bad text in its message. Deals come back in file order, each keeping its trimmed lines
 * joined with newlines as its text.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One deal (game) of a PBN file: its board number, the four hands in N E S W order, what the file
 * records about it (dealer, vulnerability, auction, contract, declarer, play, result) and the
 * deal's own PBN text as the file has it.
 */
public final class BridgeDeal implements Serializable {
    /**
     * Group 1 is the tag name and group 2 the quoted value, which cannot contain a quote. Anything
     * after the closing bracket lands in group 3, which is never read.
     */
    private static final Pattern TAG = Pattern.compile("\\[(\\w+)\\s+\"([^\"]*)\"\\s*\\](.*)");
    /**
     * Suit letters in the order of a hand's dot-separated fields: field 0 is spades and field 3 is
     * clubs.
     */
    private static final String SUITS = "SHDC";
    /**
     * The only rank letters a hand may contain; ten is T, so a hand written with 10 is rejected.
     */
    private static final String RANKS = "AKQJT98765432";

    public final int boardNumber;
    public final PathList hands;
    public final String text;
    public final Seat dealer;
    public final Vulnerability vulnerability;
    // The Contract tag as written, e.g. "4SX"; null when the file has none.
    public final String contract;
    public final Seat declarer;
    // Calls in order from the dealer, as written ("Pass", "1NT", "X", ...); notes are dropped.
    public final ArrayList<String> auction;
    // The Play section: each trick's cards in seat order from the opening leader ("-" where
    // no card is recorded).
    public final ArrayList<List<String>> play;
    // Tricks taken by the declarer; null when the file has none.
    public final Integer result;

    private BridgeDeal(int boardNumber, PathList hands, String text, Seat dealer,
                       Vulnerability vulnerability, String contract, Seat declarer,
                       ArrayList<String> auction, ArrayList<List<String>> play, Integer result) {
        this.boardNumber = boardNumber;
        this.hands = hands;
        this.text = text;
        this.dealer = dealer;
        this.vulnerability = vulnerability;
        this.contract = contract;
        this.declarer = declarer;
        this.auction = auction;
        this.play = play;
        this.result = result;
    }

    /**
     * Reads every deal of a PBN file. Games are separated by empty lines; a game without a Deal tag
     * (such as a file header) is skipped. Throws IllegalArgumentException when a tag or a deal
     * cannot be read, or when the file holds no deal at all.
     */
    public static ArrayList<BridgeDeal> readPbn(String pbn) {
        ArrayList<BridgeDeal> deals = new ArrayList<>();
        ArrayList<String> game = new ArrayList<>();
        // CRLF, CR or LF each end a line. The -1 limit keeps trailing empty strings, which act
        // only as game separators.
        for (String line : pbn.split("\r\n|\r|\n", -1)) {
            String trimmed = line.trim();
            // "%" lines are comments and escapes; they belong to no game.
            if (trimmed.startsWith("%")) {
                continue;
            }
            // The deal's text is joined inside readGame, so clearing the list afterwards for the
            // next game leaves that text intact.
            if (trimmed.isEmpty()) {
                readGame(game, deals);
                game.clear();
            } else {
                game.add(trimmed);
            }
        }
        // This call catches a last game not followed by a blank line; an empty list returns at
        // once.
        readGame(game, deals);
        if (deals.isEmpty()) {
            throw new IllegalArgumentException("No deal in the PBN file");
        }
        return deals;
    }

    private static void readGame(List<String> lines, List<BridgeDeal> deals) {
        if (lines.isEmpty()) {
            return;
        }
        String deal = null, board = null, dealerTag = null, vulnerable = null;
        String contract = null, declarer = null, result = null;
        ArrayList<String> auction = new ArrayList<>();
        ArrayList<List<String>> play = new ArrayList<>();
        // The section (Auction or Play) that the lines after its tag belong to.
        List<String> section = null;
        boolean inComment = false;
        for (String line : lines) {
            // A brace comment runs from a line starting with { to a line containing }. A one-line
            // {note} opens and closes it, leaving inComment false, and the closing line is dropped
            // whole.
            if (inComment || line.startsWith("{")) {
                inComment = !line.contains("}");
                continue;
            }
            if (line.startsWith("[")) {
                Matcher matcher = TAG.matcher(line);
                if (!matcher.matches()) {
                    throw new IllegalArgumentException("Bad PBN tag: " + line);
                }
                String name = matcher.group(1), value = matcher.group(2);
                // Every tag ends the Auction or Play section, so only the untagged lines right
                // after those tags are read. A repeated tag overwrites the earlier value.
                section = null;
                if (name.equals("Deal")) {
                    deal = value;
                } else if (name.equals("Board")) {
                    board = value;
                } else if (name.equals("Dealer")) {
                    dealerTag = value;
                } else if (name.equals("Vulnerable")) {
                    vulnerable = value;
                } else if (name.equals("Contract")) {
                    contract = value;
                } else if (name.equals("Declarer")) {
                    declarer = value;
                } else if (name.equals("Result")) {
                    result = value;
                } else if (name.equals("Auction")) {
                    section = auction;
                } else if (name.equals("Play")) {
                    // A fresh list serves only as a marker that is neither null nor the auction
                    // list; tricks go into play, not into it.
                    section = new ArrayList<>();
                }
                continue;
            }
            if (section == auction) {
                for (String token : line.split("\\s+")) {
                    // Notes ("=1="), annotations ("!") and the end mark ("*") are not calls.
                    if (!token.isEmpty() && !token.startsWith("=") && !token.equals("*")
                            && !token.startsWith("$") && !token.equals("-")) {
                        auction.add(token);
                    }
                }
            } else if (section != null) {
                // Each non-empty line in the Play section is one trick. Unlike in the auction, $
                // tokens and - placeholders are kept.
                ArrayList<String> trick = new ArrayList<>();
                for (String token : line.split("\\s+")) {
                    if (!token.isEmpty() && !token.startsWith("=") && !token.equals("*")) {
                        trick.add(token);
                    }
                }
                if (!trick.isEmpty()) {
                    play.add(trick);
                }
            }
        }
        // Games without a Deal tag are dropped only here, so a malformed tag in such a game has
        // already thrown above.
        if (deal == null) {
            return;
        }
        int boardNumber;
        try {
            // Without a Board tag, the number is the deal's place among the deals read so far.
            // Example: a third deal gets 3, and the dealer index (3 + 3) % 4 = 2 follows; board 1
            // gives 0 and board 5 gives 0 again.
            boardNumber = board == null ? deals.size() + 1 : Integer.parseInt(board.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Bad board number: " + board);
        }
        // Without a Dealer tag the dealer rotates with the board number, as on the table.
        Seat dealer = dealerTag == null || dealerTag.isEmpty()
                ? SeatCompanion.fromIndex((boardNumber + 3) % 4) : readSeat(dealerTag);
        Integer tricks = null;
        // A missing or empty Result leaves tricks null. Anything else must parse as an integer
        // after trimming, so text such as "10 tricks" throws.
        if (result != null && !result.isEmpty()) {
            try {
                tricks = Integer.parseInt(result.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Bad result: " + result);
            }
        }
        // Arguments are evaluated left to right, so a bad deal throws before a bad vulnerability
        // or declarer. A ^ in the Declarer value is removed before the seat is read.
        deals.add(new BridgeDeal(boardNumber, readHands(deal), String.join("\n", lines), dealer,
                readVulnerability(vulnerable), contract, declarer == null || declarer.isEmpty()
                ? null : readSeat(declarer.replace("^", "")), auction, play, tricks));
    }

    /**
     * Wraps SeatCompanion.parse so the error message names the seat text; the original exception
     * is not kept as the cause.
     */
    private static Seat readSeat(String seat) {
        try {
            return SeatCompanion.parse(seat.trim());
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Bad seat: " + seat);
        }
    }

    /**
     * A missing tag means no side is vulnerable. The accepted spellings are matched after trimming
     * and are case-sensitive, so "ns" or "all" throws.
     */
    private static Vulnerability readVulnerability(String value) {
        if (value == null) {
            return Vulnerability.NONE;
        }
        switch (value.trim()) {
            case "None":
            case "Love":
            case "-":
            case "":
                return Vulnerability.NONE;
            case "NS":
                return Vulnerability.NORTH_SOUTH;
            case "EW":
                return Vulnerability.EAST_WEST;
            case "All":
            case "Both":
                return Vulnerability.BOTH;
            default:
                throw new IllegalArgumentException("Bad vulnerability: " + value);
        }
    }

    /**
     * Reads "N:hand hand hand hand": the first seat, then the hands clockwise from it, each hand
     * "spades.hearts.diamonds.clubs" of 13 cards; "-" is a hand the file does not give.
     */
    private static PathList readHands(String deal) {
        // Limit 2 splits at the first colon only. Text with no colon yields one part and no hands,
        // which then fails the count check.
        String[] parts = deal.trim().split(":", 2);
        String[] handTexts = parts.length == 2 ? parts[1].trim().split("\\s+") : new String[0];
        if (handTexts.length != 4) {
            throw new IllegalArgumentException("Bad deal: " + deal);
        }
        // Hand i goes to seat (first + i) % 4. In "E:a b c d", first is 1, so the fourth hand d
        // lands on seat 0.
        int first = readSeat(parts[0]).ordinal();
        PathList hands = new PathList(4);
        CardSet seen = new CardSet();
        for (int i = 0; i < 4; i++) {
            String handText = handTexts[i];
            // A - hand adds no cards and skips the 13-card check for its seat.
            if (handText.equals("-")) {
                continue;
            }
            // The -1 limit keeps empty fields, so voids survive. "AKQJT98765432..." splits into
            // four fields; without the limit the trailing voids would vanish and the hand would be
            // rejected.
            String[] suits = handText.split("\\.", -1);
            if (suits.length != 4) {
                throw new IllegalArgumentException("Bad hand: " + handText);
            }
            CardSet hand = hands.getSegment((first + i) % 4);
            for (int s = 0; s < 4; s++) {
                for (char rank : suits[s].toUpperCase().toCharArray()) {
                    if (RANKS.indexOf(rank) < 0) {
                        throw new IllegalArgumentException("Bad card in hand: " + handText);
                    }
                    // The key is the rank letter then the suit letter; for example, an ace in
                    // field 0 looks up "AS".
                    Card card = Card.stringToCard.get("" + rank + SUITS.charAt(s));
                    // seen spans all four hands, so a card dealt to two hands fails on its second
                    // appearance.
                    if (!seen.add(card)) {
                        throw new IllegalArgumentException("Card dealt twice: " + card);
                    }
                    hand.add(card);
                }
            }
            // Both short and long hands fail here, after all their cards have been added.
            if (hand.count != 13) {
                throw new IllegalArgumentException("Not 13 cards in hand: " + handText);
            }
        }
        return hands;
    }
}
