/*
 * Reads IAB TCF values from SharedPreferences once, in the constructor, and answers per-purpose
 * questions from that snapshot. The constructor fixes the tracked purposes and their ConsentMode,
 * and it builds a per-purpose publisher restriction map. isPurposeAllowed combines these with the
 * stored consent and legitimate-interest strings, delegating to checkVendorConsent or
 * checkLegitimateInterest. Each decision writes a one-character outcome code into consentChars,
 * whose slots 1 to 4 belong to the purposes that purposeIndex maps. A slot holding '2' is never
 * overwritten, so the calls mutate shared state and their order matters.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

public final class TcfConsentReader {

    public static final a32 keys;

    static {
        // Passes the 24 names, with their count, to xo.b and then to d41.x, which produces the
        // static keys value.
        Object[] keyArray = {"Version", "GoogleConsent", "VendorConsent", "VendorLegitimateInterest", "gdprApplies", "EnableAdvertiserConsentMode", "PolicyVersion", "PurposeConsents", "PurposeOneTreatment", "Purpose1", "Purpose3", "Purpose4", "Purpose7", "CmpSdkID", "PublisherCC", "PublisherRestrictions1", "PublisherRestrictions3", "PublisherRestrictions4", "PublisherRestrictions7", "AuthorizePurpose1", "AuthorizePurpose3", "AuthorizePurpose4", "AuthorizePurpose7", "PurposeDiagnostics"};
        xo.b(keyArray, 24);
        keys = d41.x(keyArray, 24);
    }

    /**
     * Tracked purposes mapped to their ConsentMode; the purposes taken from this map also decide
     * which PublisherRestrictions preferences the constructor reads.
     */
    public final f32 purposeConsents;
    public final qe2 region;

    public final int policyVersion;
    public final int gdprApplies;
    public final int purposeOneTreatment;
    public final int enableAdvertiserConsentMode;

    /**
     * Outcome codes: slot 0 is set to '2' at the end of construction, and slots 1 to 4 are written
     * by the check methods; any unwritten slot keeps char value zero.
     */
    public final char[] consentChars;
    public final boolean vendorConsent;
    public final boolean vendorLegitimateInterest;
    public final boolean hasTcString;
    public final int cmpSdkId;
    public final String publisherCc;
    public final f32 publisherRestrictions;
    public final String purposeConsentString;
    public final String purposeLegitimateInterests;

    public TcfConsentReader(SharedPreferences preferences) {
        Purpose storeAndAccess = Purpose.IAB_TCF_PURPOSE_STORE_AND_ACCESS_INFORMATION_ON_A_DEVICE;
        ConsentMode consent = ConsentMode.CONSENT;
        Purpose selectBasicAds = Purpose.IAB_TCF_PURPOSE_SELECT_BASIC_ADS;
        ConsentMode flexible = ConsentMode.FLEXIBLE_LEGITIMATE_INTEREST;
        Purpose createProfile = Purpose.IAB_TCF_PURPOSE_CREATE_A_PERSONALISED_ADS_PROFILE;
        Purpose selectPersonalisedAds = Purpose.IAB_TCF_PURPOSE_SELECT_PERSONALISED_ADS;
        Purpose measureAdPerformance = Purpose.IAB_TCF_PURPOSE_MEASURE_AD_PERFORMANCE;
        Purpose marketResearch = Purpose.IAB_TCF_PURPOSE_APPLY_MARKET_RESEARCH_TO_GENERATE_AUDIENCE_INSIGHTS;
        Purpose developProducts = Purpose.IAB_TCF_PURPOSE_DEVELOP_AND_IMPROVE_PRODUCTS;
        ky5.g(storeAndAccess, consent);
        ky5.g(selectBasicAds, flexible);
        ky5.g(createProfile, consent);
        ky5.g(selectPersonalisedAds, consent);
        ky5.g(measureAdPerformance, flexible);
        ky5.g(marketResearch, flexible);
        ky5.g(developProducts, flexible);
        // alternating purpose and consent mode entries
        Object[] purposeModes = {
                storeAndAccess, consent,
                selectBasicAds, flexible,
                createProfile, consent,
                selectPersonalisedAds, consent,
                measureAdPerformance, flexible,
                marketResearch, flexible,
                developProducts, flexible};
        // The 7 matches the number of purpose/mode pairs in purposeModes.
        this.purposeConsents = f32.a(7, purposeModes, null);
        this.region = new qe2("CH");
        this.consentChars = new char[5];

        hasTcString = preferences.contains("IABTCF_TCString");

        int i1;
        // Each int preference falls back to -1 both when the key is absent and when a value of
        // another type makes getInt throw ClassCastException.
        try {
            i1 = preferences.getInt("IABTCF_CmpSdkID", -1);
        } catch (ClassCastException e) {
            i1 = -1;
        }
        cmpSdkId = i1;

        int i2;
        try {
            i2 = preferences.getInt("IABTCF_PolicyVersion", -1);
        } catch (ClassCastException e) {
            i2 = -1;
        }
        policyVersion = i2;

        int i3;
        try {
            i3 = preferences.getInt("IABTCF_gdprApplies", -1);
        } catch (ClassCastException e) {
            i3 = -1;
        }
        gdprApplies = i3;

        int i4;
        try {
            i4 = preferences.getInt("IABTCF_PurposeOneTreatment", -1);
        } catch (ClassCastException e) {
            i4 = -1;
        }
        this.purposeOneTreatment = i4;

        int i5;
        try {
            i5 = preferences.getInt("IABTCF_EnableAdvertiserConsentMode", -1);
        } catch (ClassCastException e) {
            i5 = -1;
        }
        this.enableAdvertiserConsentMode = i5;

        this.publisherCc = readPreference(preferences, "IABTCF_PublisherCC");
        vr3 restrictionsBuilder = new vr3(4, (byte) 3);
        // Walks the purposes obtained from purposeConsents and adds one restriction entry per
        // purpose to the builder.
        kr2 purposes = new d32(this.purposeConsents, new e32(this.purposeConsents.b, 0, this.purposeConsents.c)).s_3();

        while (purposes.hasNext()) {
            Purpose purpose = (Purpose) purposes.next();
            int purposeId = purpose.getId();
            // The key is the prefix plus the numeric id, e.g. id 3 gives
            // IABTCF_PublisherRestrictions3; the capacity 28 is the prefix length, to which the
            // id's digit count is added.
            String restrictions = readPreference(preferences,
                    new StringBuilder(String.valueOf(purposeId).length() + 28).append("IABTCF_PublisherRestrictions").append(purposeId).toString());

            RestrictionType restriction;
            if (TextUtils.isEmpty(restrictions)) {
                restriction = RestrictionType.PURPOSE_RESTRICTION_UNDEFINED;
            } else if (restrictions.length() <= 754) {
                restriction = RestrictionType.PURPOSE_RESTRICTION_UNDEFINED;
            } else {
                int digit = Character.digit(restrictions.charAt(754), 10);
                // Character.digit gives -1 for a non-digit, which fails this range check. Digit 0
                // maps to NOT_ALLOWED, 1 to REQUIRE_CONSENT, 2 to REQUIRE_LEGITIMATE_INTEREST, and
                // other in-range digits to UNDEFINED.
                if (digit >= 0 && digit <= RestrictionType.values().length) {
                    if (digit == 0) {
                        restriction = RestrictionType.PURPOSE_RESTRICTION_NOT_ALLOWED;
                    } else if (digit != 1) {
                        if (digit != 2) {
                            restriction = RestrictionType.PURPOSE_RESTRICTION_UNDEFINED;
                        } else {
                            restriction = RestrictionType.PURPOSE_RESTRICTION_REQUIRE_LEGITIMATE_INTEREST;
                        }
                    } else {
                        restriction = RestrictionType.PURPOSE_RESTRICTION_REQUIRE_CONSENT;
                    }
                } else {
                    // non-digit or out-of-range restriction values disallow the purpose
                    restriction = RestrictionType.PURPOSE_RESTRICTION_NOT_ALLOWED;
                }
            }

            restrictionsBuilder.n(purpose, restriction);
        }

        // Finishes the builder into the map that getRestriction reads.
        this.publisherRestrictions = restrictionsBuilder.f(true);
        this.purposeConsentString = readPreference(preferences, "IABTCF_PurposeConsents");

        String vendorConsents;
        try {
            vendorConsents = preferences.getString("IABTCF_VendorConsents", "");
        } catch (ClassCastException e) {
            vendorConsents = "";
        }

        boolean hasVendorConsent;
        // True only when the string is longer than 754 characters and holds '1' (char 49) at index
        // 754; a missing, mistyped or shorter value gives false.
        if (!TextUtils.isEmpty(vendorConsents) && vendorConsents.length() > 754) {
            hasVendorConsent = vendorConsents.charAt(754) == 49;
        } else {
            hasVendorConsent = false;
        }

        this.vendorConsent = hasVendorConsent;
        this.purposeLegitimateInterests = readPreference(preferences, "IABTCF_PurposeLegitimateInterests");

        String vendorLegitimateInterests;
        try {
            vendorLegitimateInterests = preferences.getString("IABTCF_VendorLegitimateInterests", "");
        } catch (ClassCastException e) {
            vendorLegitimateInterests = "";
        }

        boolean hasVendorLegitimateInterest;
        // Same index-754 test as the one applied to vendor consents.
        if (!TextUtils.isEmpty(vendorLegitimateInterests) && vendorLegitimateInterests.length() > 754) {
            hasVendorLegitimateInterest = vendorLegitimateInterests.charAt(754) == 49;
        } else {
            hasVendorLegitimateInterest = false;
        }

        this.vendorLegitimateInterest = hasVendorLegitimateInterest;
        // Slot 0 is written only here, because purposeIndex never returns 0.
        this.consentChars[0] = '2';
    }

    /**
     * Returns "" both for a missing key and for a key stored under a non-String type, so callers
     * treat the two cases the same.
     */
    public static String readPreference(SharedPreferences sharedPreferences, String str) {
        try {
            return sharedPreferences.getString(str, "");
        } catch (ClassCastException ignored) {
            return "";
        }
    }

    /**
     * Gives the four purposes that own a consentChars slot the indices 1 to 4; every other purpose
     * gets -1, which the index > 0 checks use to skip recording.
     */
    public static final int purposeIndex(Purpose purpose) {
        if (purpose == Purpose.IAB_TCF_PURPOSE_STORE_AND_ACCESS_INFORMATION_ON_A_DEVICE) {
            return 1;
        } else if (purpose == Purpose.IAB_TCF_PURPOSE_CREATE_A_PERSONALISED_ADS_PROFILE) {
            return 2;
        } else if (purpose == Purpose.IAB_TCF_PURPOSE_SELECT_PERSONALISED_ADS) {
            return 3;
        } else {
            return purpose == Purpose.IAB_TCF_PURPOSE_MEASURE_AD_PERFORMANCE ? 4 : -1;
        }
    }

    public final boolean isPurposeAllowed(Purpose purpose) {
        char code;
        int index = purposeIndex(purpose);
        char[] chars = this.consentChars;
        // Unless gdprApplies and enableAdvertiserConsentMode both equal 1, the slot is pinned to
        // '2'. The return value is still computed normally.
        if (index > 0 && (gdprApplies != 1 || enableAdvertiserConsentMode != 1)) {
            chars[index] = '2';
        }

        // A NOT_ALLOWED restriction returns false with code '3' before any consent string is read.
        if (getRestriction(purpose) == RestrictionType.PURPOSE_RESTRICTION_NOT_ALLOWED) {
            code = '3';
        } else if (
                (purpose == Purpose.IAB_TCF_PURPOSE_STORE_AND_ACCESS_INFORMATION_ON_A_DEVICE)
                        && (this.purposeOneTreatment == 1)
                        && this.region.d.equals(this.publisherCc)) {
            // Purpose one is allowed outright when purposeOneTreatment is 1 and publisherCc equals
            // region.d; the slot records '1'.
            if (index > 0 && chars[index] != '2') {
                chars[index] = '1';
            }
            return true;
        } else {
            code = '0';
            // A purpose missing from purposeConsents, or mapped to null, falls through with code
            // '0' and returns false.
            if (this.purposeConsents.containsKey(purpose)) {
                ConsentMode mode = (ConsentMode) this.purposeConsents.get(purpose);
                if (mode != null) {
                    // Ordinal 0 uses vendor consent unless legitimate interest is required, which
                    // gives code '8' and false. Ordinal 1 uses legitimate interest unless consent
                    // is required, also giving '8'. Ordinal 2 defaults to consent and ordinal 3 to
                    // legitimate interest, each switching when the restriction demands the other
                    // basis.
                    switch (mode.ordinal()) {
                        case 0:
                            if (getRestriction(purpose) != RestrictionType.PURPOSE_RESTRICTION_REQUIRE_LEGITIMATE_INTEREST) {
                                return checkVendorConsent(purpose);
                            }
                            code = '8';
                            break;
                        case 1:
                            if (getRestriction(purpose) != RestrictionType.PURPOSE_RESTRICTION_REQUIRE_CONSENT) {
                                return checkLegitimateInterest(purpose);
                            }
                            code = '8';
                            break;
                        case 2:
                            return (getRestriction(purpose) == RestrictionType.PURPOSE_RESTRICTION_REQUIRE_LEGITIMATE_INTEREST)
                                    ? checkLegitimateInterest(purpose)
                                    : checkVendorConsent(purpose);
                        case 3:
                            if (getRestriction(purpose)
                                    == RestrictionType.PURPOSE_RESTRICTION_REQUIRE_CONSENT) {
                                return checkVendorConsent(purpose);
                            }
                            return checkLegitimateInterest(purpose);
                        default:
                            break;
                    }
                }
            }
        }

        // Records the failure code for false outcomes reached here; results returned from the
        // delegated checks have already recorded their own codes.
        if (index > 0) {
            if (chars[index] != '2') {
                chars[index] = code;
            }
        }

        return false;
    }

    /**
     * Returns the consent character followed by the legitimate-interest character, each taken at
     * index id - 1, or "0" when that string is empty or too short. E.g. id 3 with consents "1101"
     * and interests "0010" gives "01".
     */
    public final String getConsentPair(Purpose purpose) {
        String interest = "0";
        String consent;

        if (!TextUtils.isEmpty(this.purposeConsentString)
                && this.purposeConsentString.length() >= purpose.getId()) {
            consent = String.valueOf(this.purposeConsentString.charAt(purpose.getId() - 1));
        } else {
            consent = "0";
        }

        if (
                !(TextUtils.isEmpty(this.purposeLegitimateInterests)
                        || this.purposeLegitimateInterests.length() < purpose.getId())
        )
            interest = String.valueOf(this.purposeLegitimateInterests.charAt(purpose.getId() - 1));
        String first = String.valueOf(consent);
        String second = String.valueOf(interest);
        // second always holds one character, so the concat branch is the one taken.
        return second.length() != 0 ? first.concat(second) : new String(first);
    }

    /**
     * True only when vendorConsent is set and the consent string has '1' at index id - 1. Unless
     * the slot holds '2', it records '4' when vendorConsent is false, '0' for a short string, '1'
     * when granted and '6' otherwise.
     */
    public final boolean checkVendorConsent(Purpose purpose) {
        char code;
        boolean allowed = false;
        int index = purposeIndex(purpose);
        char[] chars = this.consentChars;
        if (!this.vendorConsent) {
            code = 52;
        } else if (this.purposeConsentString.length() < purpose.getId()) {
            code = 48;
        } else {
            char value = this.purposeConsentString.charAt(purpose.getId() - 1);
            if (value == 49) {
                allowed = true;
            } else {
                allowed = false;
            }

            if (index > 0 && chars[index] != 50) {
                if (value == 49) {
                    code = 49;
                } else {
                    code = 54;
                }

                chars[index] = code;
            }

            return allowed;
        }

        if (index > 0 && chars[index] != 50) {
            chars[index] = code;
        }

        allowed = false;

        return allowed;
    }

    /**
     * Mirrors checkVendorConsent for legitimate interest, recording '5' when
     * vendorLegitimateInterest is false, '0' for a short string, '1' when granted and '7'
     * otherwise.
     */
    public final boolean checkLegitimateInterest(Purpose purpose) {
        char code;
        boolean allowed = false;
        int index = purposeIndex(purpose);
        char[] chars = this.consentChars;
        if (!this.vendorLegitimateInterest) {
            code = 53;
        } else if (this.purposeLegitimateInterests.length() < purpose.getId()) {
            code = 48;
        } else {
            char value = this.purposeLegitimateInterests.charAt(purpose.getId() - 1);
            if (value == 49) {
                allowed = true;
            } else {
                allowed = false;
            }

            if (index > 0 && chars[index] != 50) {
                if (value == 49) {
                    code = 49;
                } else {
                    code = 55;
                }

                chars[index] = code;
            }

            return allowed;
        }

        if (index > 0 && chars[index] != 50) {
            chars[index] = code;
        }

        allowed = false;

        return allowed;
    }

    /**
     * A purpose with no entry, or a null entry, counts as UNDEFINED.
     */
    public final RestrictionType getRestriction(Purpose purpose) {
        f32 restrictions = this.publisherRestrictions;
        RestrictionType fallback = RestrictionType.PURPOSE_RESTRICTION_UNDEFINED;
        Object restriction = restrictions.get(purpose);
        RestrictionType result = (RestrictionType) (restriction != null ? restriction : fallback);

        return result;
    }
}
