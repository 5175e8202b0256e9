/*
 * Encodes a partnership's bidding conventions as 27 short string codes appended to a list, decodes
 * them back, and parses the defensive-signals code. writeConvention and readConvention must keep
 * the same field order and codes, because position, not the code alone, gives a code its meaning:
 * "s", "n" and "y" recur across fields. A convention written at list position p reads back with
 * readConvention(p, list), and whatever follows starts at p + 27. Enum values without a code on
 * writing, and unknown codes on the strict read fields, both go through Assertions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts of the config record that BridgeGameConfig reads and writes field by field: one
 * partnership's 27 convention fields, in BidderConvention's field order, and the defensive
 * signal codes. The codes are those of StrategyHub's encodeOptions and decodeOptions.
 */
public final class SettingsCodec {
    // Appends the 27 fields of convention in the order readConvention reads them
    public static void writeConvention(ArrayList list, BidderConvention convention) {
        // Field 0 is the bidding system; "s" here is SAYC_V2, while at field 14 the same "s" means
        // standard two-over-one.
        switch (convention.conventionData) {
            case SAYC_V2: list.add("s"); break;
            case ACOL_V2: list.add("a"); break;
            case PRECISION_V2: list.add("p"); break;
            case SAYC_TWO_OVER_ONE_V2: list.add("s21"); break;
            case NATURAL: list.add("n"); break;
            // An enum value without a code calls Assertions.unreachable and stops here, so no
            // later field is appended for this convention.
            default: Assertions.unreachable(); return;
        }
        // Field 1; its "n" (NATURAL) is told apart from field 0's "n" only by position.
        switch (convention.notrumpOvercallType) {
            case CAPPELLETTI: list.add("c"); break;
            case LANDY: list.add("l"); break;
            case NATURAL: list.add("n"); break;
            case DONT: list.add("d"); break;
            default: Assertions.unreachable(); return;
        }
        // Two-way fields write one code for the named value and the other for everything else, so
        // any value other than GAMBLING is written "n" and reads back as NATURAL.
        list.add(convention.gamblingThreeNotrumpOpeningType == GamblingOpeningType.GAMBLING ? "g" : "n");
        // Field 3; the reader accepts exactly these three codes.
        switch (convention.blackwoodType) {
            case ROMAN_KEY_CARD: list.add("rkc"); break;
            case ROMAN_KEY_CARD_1403: list.add("rkc1403"); break;
            case STANDARD: list.add("std"); break;
            default: Assertions.unreachable(); return;
        }
        // Fields 4 to 9 are two-way codes, e.g. a STRONG two-level opening writes "strong" and any
        // other value "std", which reads back as STANDARD.
        list.add(convention.gerberType == GerberType.YES ? "y" : "n");
        list.add(convention.michaelsCuebidType == MichaelsType.YES ? "y" : "n");
        list.add(convention.unusualNotrumpType == UnusualNotrumpType.YES ? "y" : "n");
        list.add(convention.twoLevelOpenType == TwoLevelOpenType.STRONG ? "strong" : "std");
        list.add(convention.twoSpadesWeakMinorType == TwoSpadesWeakMinorType.YES ? "y" : "n");
        list.add(convention.jacobyTransferType == JacobyTransferType.YES ? "y" : "n");
        // Field 10 takes three codes: "off", "3s" or "2s".
        switch (convention.negativeDoubleType) {
            case OFF: list.add("off"); break;
            case THROUGH_THREE_SPADES: list.add("3s"); break;
            case THROUGH_TWO_SPADES: list.add("2s"); break;
            default: Assertions.unreachable(); return;
        }
        // Field 11; MAJORS_ONLY writes "m".
        switch (convention.jordanTwoNotrumpType) {
            case NO: list.add("n"); break;
            case YES: list.add("y"); break;
            case MAJORS_ONLY: list.add("m"); break;
            default: Assertions.unreachable(); return;
        }
        list.add(convention.jacobyTwoNotrumpType == JacobyTwoNotrumpType.YES ? "y" : "n");
        // Field 13 is the 1NT opening range, e.g. RANGE_15_17 writes "r1517".
        switch (convention.oneNotrumpOpenType) {
            case RANGE_12_14: list.add("r1214"); break;
            case RANGE_14_16: list.add("r1416"); break;
            case RANGE_15_17: list.add("r1517"); break;
            default: Assertions.unreachable(); return;
        }
        // Fields 14 and 15: "2o1" for game-forcing two-over-one, else "s"; "4" for four-card
        // majors, else "5".
        list.add(convention.twoOverOneType == TwoOverOneType.GAME_FORCE ? "2o1" : "s");
        list.add(convention.majorOpenType == MajorOpenType.FOUR_CARD ? "4" : "5");
        // Field 16 is the last field the reader treats strictly.
        switch (convention.oneNotrumpDoubledRunoutType) {
            case TRANSFER_SYSTEMS_ON_RUNOUT: list.add("t"); break;
            case DONT_RUNOUT: list.add("d"); break;
            case NONE: list.add("n"); break;
            default: Assertions.unreachable(); return;
        }
        // From field 17 on, readConvention maps unmatched codes to the NO or default value instead
        // of rejecting them.
        list.add(convention.texasTransferType == TexasTransferType.YES ? "y" : "n");
        // Field 18 has three values: ONE_ROUND writes "y", which the reader maps back to
        // ONE_ROUND, and NO writes "n".
        switch (convention.fourthSuitForcingType) {
            case GAME_FORCE: list.add("g"); break;
            case ONE_ROUND: list.add("y"); break;
            case NO: list.add("n"); break;
            default: Assertions.unreachable(); return;
        }
        // Fields 19 to 25 are yes/no flags in BidderConvention's order; the reader takes only "y"
        // as YES.
        list.add(convention.newMinorForcingType == ForcingYesNo.YES ? "y" : "n");
        list.add(convention.splinterBidsType == SplinterBidType.YES ? "y" : "n");
        list.add(convention.flanneryType == FlanneryType.YES ? "y" : "n");
        list.add(convention.druryType == DruryType.YES ? "y" : "n");
        list.add(convention.invertedMinorsType == InvertedMinorsType.YES ? "y" : "n");
        list.add(convention.smolenType == SmolenType.YES ? "y" : "n");
        list.add(convention.puppetStaymanType == PuppetStaymanType.YES ? "y" : "n");
        // Field 26, the last: "o" for OGUST and "f" otherwise; the reader gives FEATURE for
        // anything but "o".
        list.add(convention.weakTwoInquiryType == WeakTwoInquiryType.OGUST ? "o" : "f");
    }

    /**
     * Reads the 27 convention fields from index on. The first seventeen must hold a known code,
     * else invalidCode throws; in the last ten any unknown code reads as the convention being off.
     */
    public static BidderConvention readConvention(int index, List fields) {
        BidderConventionData system;
        // A null element throws NullPointerException in the string switch, and a list shorter than
        // index + 27 throws IndexOutOfBoundsException at the first missing position reached.
        switch ((String) fields.get(index)) {
            case "s": system = BidderConventionData.SAYC_V2; break;
            case "a": system = BidderConventionData.ACOL_V2; break;
            case "p": system = BidderConventionData.PRECISION_V2; break;
            case "s21": system = BidderConventionData.SAYC_TWO_OVER_ONE_V2; break;
            case "n": system = BidderConventionData.NATURAL; break;
            default: Assertions.invalidCode(); return null;
        }
        // The convention is created from the system first, then each of the other 26 fields is
        // overwritten from the list, so constructor defaults for those fields never survive a
        // successful read.
        BidderConvention convention = new BidderConvention(system);
        // Each field k is read from index + k in writeConvention's order, e.g. with index 27 the
        // overcall code comes from position 28.
        switch ((String) fields.get(index + 1)) {
            case "c": convention.notrumpOvercallType = NotrumpOvercallType.CAPPELLETTI; break;
            case "l": convention.notrumpOvercallType = NotrumpOvercallType.LANDY; break;
            case "n": convention.notrumpOvercallType = NotrumpOvercallType.NATURAL; break;
            case "d": convention.notrumpOvercallType = NotrumpOvercallType.DONT; break;
            default: Assertions.invalidCode(); return null;
        }
        // Field 2: "g" is GAMBLING, "n" is NATURAL, and any other code is rejected.
        switch ((String) fields.get(index + 2)) {
            case "n": convention.gamblingThreeNotrumpOpeningType = GamblingOpeningType.NATURAL; break;
            case "g": convention.gamblingThreeNotrumpOpeningType = GamblingOpeningType.GAMBLING; break;
            default: Assertions.invalidCode(); return null;
        }
        switch ((String) fields.get(index + 3)) {
            case "std": convention.blackwoodType = BlackwoodType.STANDARD; break;
            case "rkc": convention.blackwoodType = BlackwoodType.ROMAN_KEY_CARD; break;
            case "rkc1403": convention.blackwoodType = BlackwoodType.ROMAN_KEY_CARD_1403; break;
            default: Assertions.invalidCode(); return null;
        }
        switch ((String) fields.get(index + 4)) {
            case "y": convention.gerberType = GerberType.YES; break;
            case "n": convention.gerberType = GerberType.NO; break;
            default: Assertions.invalidCode(); return null;
        }
        switch ((String) fields.get(index + 5)) {
            case "y": convention.michaelsCuebidType = MichaelsType.YES; break;
            case "n": convention.michaelsCuebidType = MichaelsType.NO; break;
            default: Assertions.invalidCode(); return null;
        }
        switch ((String) fields.get(index + 6)) {
            case "y": convention.unusualNotrumpType = UnusualNotrumpType.YES; break;
            case "n": convention.unusualNotrumpType = UnusualNotrumpType.NO; break;
            default: Assertions.invalidCode(); return null;
        }
        switch ((String) fields.get(index + 7)) {
            case "std": convention.twoLevelOpenType = TwoLevelOpenType.STANDARD; break;
            case "strong": convention.twoLevelOpenType = TwoLevelOpenType.STRONG; break;
            default: Assertions.invalidCode(); return null;
        }
        switch ((String) fields.get(index + 8)) {
            case "y": convention.twoSpadesWeakMinorType = TwoSpadesWeakMinorType.YES; break;
            case "n": convention.twoSpadesWeakMinorType = TwoSpadesWeakMinorType.NO; break;
            default: Assertions.invalidCode(); return null;
        }
        switch ((String) fields.get(index + 9)) {
            case "y": convention.jacobyTransferType = JacobyTransferType.YES; break;
            case "n": convention.jacobyTransferType = JacobyTransferType.NO; break;
            default: Assertions.invalidCode(); return null;
        }
        switch ((String) fields.get(index + 10)) {
            case "off": convention.negativeDoubleType = NegativeDoubleType.OFF; break;
            case "3s": convention.negativeDoubleType = NegativeDoubleType.THROUGH_THREE_SPADES; break;
            case "2s": convention.negativeDoubleType = NegativeDoubleType.THROUGH_TWO_SPADES; break;
            default: Assertions.invalidCode(); return null;
        }
        switch ((String) fields.get(index + 11)) {
            case "n": convention.jordanTwoNotrumpType = JordanTwoNotrumpType.NO; break;
            case "y": convention.jordanTwoNotrumpType = JordanTwoNotrumpType.YES; break;
            case "m": convention.jordanTwoNotrumpType = JordanTwoNotrumpType.MAJORS_ONLY; break;
            default: Assertions.invalidCode(); return null;
        }
        switch ((String) fields.get(index + 12)) {
            case "y": convention.jacobyTwoNotrumpType = JacobyTwoNotrumpType.YES; break;
            case "n": convention.jacobyTwoNotrumpType = JacobyTwoNotrumpType.NO; break;
            default: Assertions.invalidCode(); return null;
        }
        switch ((String) fields.get(index + 13)) {
            case "r1214": convention.oneNotrumpOpenType = OneNotrumpOpenType.RANGE_12_14; break;
            case "r1416": convention.oneNotrumpOpenType = OneNotrumpOpenType.RANGE_14_16; break;
            case "r1517": convention.oneNotrumpOpenType = OneNotrumpOpenType.RANGE_15_17; break;
            default: Assertions.invalidCode(); return null;
        }
        switch ((String) fields.get(index + 14)) {
            case "2o1": convention.twoOverOneType = TwoOverOneType.GAME_FORCE; break;
            case "s": convention.twoOverOneType = TwoOverOneType.STANDARD; break;
            default: Assertions.invalidCode(); return null;
        }
        switch ((String) fields.get(index + 15)) {
            case "5": convention.majorOpenType = MajorOpenType.FIVE_CARD; break;
            case "4": convention.majorOpenType = MajorOpenType.FOUR_CARD; break;
            default: Assertions.invalidCode(); return null;
        }
        switch ((String) fields.get(index + 16)) {
            case "t": convention.oneNotrumpDoubledRunoutType = OneNotrumpDoubledRunoutType.TRANSFER_SYSTEMS_ON_RUNOUT; break;
            case "d": convention.oneNotrumpDoubledRunoutType = OneNotrumpDoubledRunoutType.DONT_RUNOUT; break;
            case "n": convention.oneNotrumpDoubledRunoutType = OneNotrumpDoubledRunoutType.NONE; break;
            default: Assertions.invalidCode(); return null;
        }
        // Lenient from here on: equals compares the stored element with "y" exactly, so "Y" or
        // "yes" decode as NO.
        convention.texasTransferType = fields.get(index + 17).equals("y") ? TexasTransferType.YES : TexasTransferType.NO;
        // The only lenient field with three values: "g" and "y" are matched, and any other code,
        // including the writer's "n", becomes NO.
        switch ((String) fields.get(index + 18)) {
            case "g": convention.fourthSuitForcingType = FourthSuitForcingType.GAME_FORCE; break;
            case "y": convention.fourthSuitForcingType = FourthSuitForcingType.ONE_ROUND; break;
            default: convention.fourthSuitForcingType = FourthSuitForcingType.NO; break;
        }
        convention.newMinorForcingType = fields.get(index + 19).equals("y") ? ForcingYesNo.YES : ForcingYesNo.NO;
        convention.splinterBidsType = fields.get(index + 20).equals("y") ? SplinterBidType.YES : SplinterBidType.NO;
        convention.flanneryType = fields.get(index + 21).equals("y") ? FlanneryType.YES : FlanneryType.NO;
        convention.druryType = fields.get(index + 22).equals("y") ? DruryType.YES : DruryType.NO;
        convention.invertedMinorsType = fields.get(index + 23).equals("y") ? InvertedMinorsType.YES : InvertedMinorsType.NO;
        convention.smolenType = fields.get(index + 24).equals("y") ? SmolenType.YES : SmolenType.NO;
        convention.puppetStaymanType = fields.get(index + 25).equals("y") ? PuppetStaymanType.YES : PuppetStaymanType.NO;
        // Any code other than "o", including the writer's "f", decodes as FEATURE.
        convention.weakTwoInquiryType = fields.get(index + 26).equals("o") ? WeakTwoInquiryType.OGUST : WeakTwoInquiryType.FEATURE;
        return convention;
    }

    // The codes toString writes for a defensive signals field
    public static DefensiveSignalsType parseSignals(String code) {
        // Codes must match exactly and are case-sensitive, e.g. "ud" gives UPSIDE_DOWN while "UD"
        // goes to invalidCode; a null code throws NullPointerException in the switch.
        switch (code) {
            case "n": return DefensiveSignalsType.NONE;
            case "s": return DefensiveSignalsType.STANDARD;
            case "ud": return DefensiveSignalsType.UPSIDE_DOWN;
            default: Assertions.invalidCode(); return null;
        }
    }
}
