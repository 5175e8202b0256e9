/*
 * Builds a full convention set from a base system: every choice first gets the shared default,
 * then the switch overrides the few fields that differ for two-over-one, Acol and Precision. The
 * fields are public and mutable, so a caller can start from a system and change single choices to
 * make a custom set. equals and hashCode both cover all 27 fields, which lets a custom set be
 * compared against each system's freshly built set.
 */
package unnamed;

import java.util.Objects;

/**
 * One partnership's bidding conventions: the engine system plus each convention choice. The fields
 * are in the order of the 27 fields the engine's config record holds per partnership. Two
 * conventions are equal when every field is; BidderTypeCompanion relies on that to tell a standard
 * system from a custom one.
 */
public final class BidderConvention {
    /**
     * This field counts in equality like any choice. SAYC_V2 and NATURAL produce identical choices
     * yet never compare equal, because this field tells them apart.
     */
    public BidderConventionData conventionData;
    public NotrumpOvercallType notrumpOvercallType;
    public GamblingOpeningType gamblingThreeNotrumpOpeningType;
    public BlackwoodType blackwoodType;
    public GerberType gerberType;
    public MichaelsType michaelsCuebidType;
    public UnusualNotrumpType unusualNotrumpType;
    public TwoLevelOpenType twoLevelOpenType;
    public TwoSpadesWeakMinorType twoSpadesWeakMinorType;
    public JacobyTransferType jacobyTransferType;
    public NegativeDoubleType negativeDoubleType;
    public JordanTwoNotrumpType jordanTwoNotrumpType;
    public JacobyTwoNotrumpType jacobyTwoNotrumpType;
    public OneNotrumpOpenType oneNotrumpOpenType;
    public TwoOverOneType twoOverOneType;
    public MajorOpenType majorOpenType;
    public OneNotrumpDoubledRunoutType oneNotrumpDoubledRunoutType;
    public TexasTransferType texasTransferType;
    public FourthSuitForcingType fourthSuitForcingType;
    public ForcingYesNo newMinorForcingType;
    public SplinterBidType splinterBidsType;
    public FlanneryType flanneryType;
    public DruryType druryType;
    public InvertedMinorsType invertedMinorsType;
    public SmolenType smolenType;
    public PuppetStaymanType puppetStaymanType;
    public WeakTwoInquiryType weakTwoInquiryType;

    /**
     * The system's standard conventions: a Standard American base, with the notrump range, the
     * major suit length and the two-over-one style that set the systems apart.
     */
    public BidderConvention(BidderConventionData conventionData) {
        this.conventionData = conventionData;
        // Every field gets a value before the switch, so each system only has to set what it
        // changes. A field left out here would stay null for every system and would then make
        // equals differ from any set that fills it.
        this.notrumpOvercallType = NotrumpOvercallType.NATURAL;
        this.gamblingThreeNotrumpOpeningType = GamblingOpeningType.NATURAL;
        this.blackwoodType = BlackwoodType.STANDARD;
        this.gerberType = GerberType.YES;
        this.michaelsCuebidType = MichaelsType.YES;
        this.unusualNotrumpType = UnusualNotrumpType.YES;
        this.twoLevelOpenType = TwoLevelOpenType.STANDARD;
        this.twoSpadesWeakMinorType = TwoSpadesWeakMinorType.NO;
        this.jacobyTransferType = JacobyTransferType.YES;
        this.negativeDoubleType = NegativeDoubleType.THROUGH_TWO_SPADES;
        this.jordanTwoNotrumpType = JordanTwoNotrumpType.YES;
        this.jacobyTwoNotrumpType = JacobyTwoNotrumpType.YES;
        this.oneNotrumpOpenType = OneNotrumpOpenType.RANGE_15_17;
        this.twoOverOneType = TwoOverOneType.STANDARD;
        this.majorOpenType = MajorOpenType.FIVE_CARD;
        this.oneNotrumpDoubledRunoutType = OneNotrumpDoubledRunoutType.NONE;
        this.texasTransferType = TexasTransferType.YES;
        this.fourthSuitForcingType = FourthSuitForcingType.ONE_ROUND;
        this.newMinorForcingType = ForcingYesNo.YES;
        this.splinterBidsType = SplinterBidType.YES;
        // The extra conventions are off in every system; only a custom set turns them on.
        this.flanneryType = FlanneryType.NO;
        this.druryType = DruryType.NO;
        this.invertedMinorsType = InvertedMinorsType.NO;
        this.smolenType = SmolenType.NO;
        this.puppetStaymanType = PuppetStaymanType.NO;
        // Unlike the five extras above, the weak-two inquiry starts as FEATURE in every system.
        this.weakTwoInquiryType = WeakTwoInquiryType.FEATURE;
        // Switching on a null conventionData throws NullPointerException, so a base system is
        // required.
        switch (conventionData) {
            // Two-over-one differs from the SAYC_V2 set in twoOverOneType alone, apart from
            // conventionData itself.
            case SAYC_TWO_OVER_ONE_V2:
                this.twoOverOneType = TwoOverOneType.GAME_FORCE;
                break;
            // Acol is the only system that changes two fields, so all of its other choices match
            // the SAYC_V2 set.
            case ACOL_V2:
                this.oneNotrumpOpenType = OneNotrumpOpenType.RANGE_12_14;
                this.majorOpenType = MajorOpenType.FOUR_CARD;
                break;
            case PRECISION_V2:
                this.oneNotrumpOpenType = OneNotrumpOpenType.RANGE_14_16;
                break;
            // SAYC_V2 and NATURAL end up here and keep every default.
            default:
                break;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(other instanceof BidderConvention)) {
            return false;
        }
        BidderConvention that = (BidderConvention) other;
        // The fields are enum constants, so == compares them exactly. A new field must be added
        // both here and in hashCode, or sets that differ only in that field would compare equal.
        return conventionData == that.conventionData
                && notrumpOvercallType == that.notrumpOvercallType
                && gamblingThreeNotrumpOpeningType == that.gamblingThreeNotrumpOpeningType
                && blackwoodType == that.blackwoodType
                && gerberType == that.gerberType
                && michaelsCuebidType == that.michaelsCuebidType
                && unusualNotrumpType == that.unusualNotrumpType
                && twoLevelOpenType == that.twoLevelOpenType
                && twoSpadesWeakMinorType == that.twoSpadesWeakMinorType
                && jacobyTransferType == that.jacobyTransferType
                && negativeDoubleType == that.negativeDoubleType
                && jordanTwoNotrumpType == that.jordanTwoNotrumpType
                && jacobyTwoNotrumpType == that.jacobyTwoNotrumpType
                && oneNotrumpOpenType == that.oneNotrumpOpenType
                && twoOverOneType == that.twoOverOneType
                && majorOpenType == that.majorOpenType
                && oneNotrumpDoubledRunoutType == that.oneNotrumpDoubledRunoutType
                && texasTransferType == that.texasTransferType
                && fourthSuitForcingType == that.fourthSuitForcingType
                && newMinorForcingType == that.newMinorForcingType
                && splinterBidsType == that.splinterBidsType
                && flanneryType == that.flanneryType
                && druryType == that.druryType
                && invertedMinorsType == that.invertedMinorsType
                && smolenType == that.smolenType
                && puppetStaymanType == that.puppetStaymanType
                && weakTwoInquiryType == that.weakTwoInquiryType;
    }

    @Override
    public int hashCode() {
        // Hashing the same 27 fields that equals compares makes equal sets hash alike. Because the
        // fields are mutable, changing one while the object is a HashMap key or HashSet element
        // leaves it filed under its old hash, where lookups miss it.
        return Objects.hash(conventionData, notrumpOvercallType, gamblingThreeNotrumpOpeningType,
                blackwoodType, gerberType, michaelsCuebidType, unusualNotrumpType, twoLevelOpenType,
                twoSpadesWeakMinorType, jacobyTransferType, negativeDoubleType, jordanTwoNotrumpType,
                jacobyTwoNotrumpType, oneNotrumpOpenType, twoOverOneType, majorOpenType,
                oneNotrumpDoubledRunoutType, texasTransferType, fourthSuitForcingType,
                newMinorForcingType, splinterBidsType, flanneryType, druryType, invertedMinorsType,
                smolenType, puppetStaymanType, weakTwoInquiryType);
    }
}
