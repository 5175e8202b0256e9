/*
 * Decides a three-way consent answer from a consent string and a list of section ids.
 * evaluateConsent parses the id list and keeps the ids of 7 and above. It then reads each kept
 * section from the parsed string and checks its fields against sectionMap, which gives the field
 * enums for ids 7 to 27. The result is null when no kept id exists or no field settles the answer.
 * It is false when an opt-out field holds 2 and nothing returns earlier, and true for a missing
 * string, an unknown section, an opt-out value of 1 or any other unexpected value, or any runtime
 * failure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class UsPrivacyChecker {
    /**
     * Fields are matched by enum name, not by enum type, so a field of any section that carries
     * one of these names is checked.
     */
    public static final Set OPT_OUT_KEYS = StringUtils.setOf(new String[]{"SALE_OPT_OUT", "SHARING_OPT_OUT", "TARGETED_ADVERTISING_OPT_OUT"});
    public static final Map sectionMap;

    static {
        List list2 = ArrayUtils2.toList(PrivacyCategoryCore.values());
        List list3 = ArrayUtils2.toList(PrivacyCategoryMarketing.values());
        List list4 = ArrayUtils2.toList(PrivacyCategoryAnalytics.values());
        List list5 = ArrayUtils2.toList(PrivacyCategoryPersonal.values());
        List list6 = ArrayUtils2.toList(PrivacyCategoryLocation.values());
        List list7 = ArrayUtils2.toList(PrivacyCategoryDevice.values());
        List list8 = ArrayUtils2.toList(PrivacyCategoryContent.values());
        List list9 = ArrayUtils2.toList(PrivacyCategorySocial.values());
        List list10 = ArrayUtils2.toList(PrivacyCategoryPayment.values());
        List list11 = ArrayUtils2.toList(PrivacyCategoryHealth.values());
        List list12 = ArrayUtils2.toList(PrivacyCategoryFinance.values());
        List list13 = ArrayUtils2.toList(PrivacyCategoryIdentity.values());
        List list14 = ArrayUtils2.toList(PrivacyCategoryCommunication.values());
        List list15 = ArrayUtils2.toList(PrivacyCategoryMedia.values());
        List list16 = ArrayUtils2.toList(PrivacyCategoryNetwork.values());
        List list17 = ArrayUtils2.toList(PrivacyCategoryStorage.values());
        List list18 = ArrayUtils2.toList(PrivacyCategoryAds.values());
        List list19 = ArrayUtils2.toList(PrivacyCategoryPreferences.values());
        List list20 = ArrayUtils2.toList(PrivacyCategoryDiagnostics.values());
        List list21 = ArrayUtils2.toList(PrivacyCategorySecurity.values());
        List list22 = ArrayUtils2.toList(PrivacyCategoryOther.values());

        // 21 entries pair ids 7 to 27, each with every constant of one enum.
        sectionMap = MapUtils.mapOf(new CardDrawable[]{
                new CardDrawable(7, list2), new CardDrawable(8, list3), new CardDrawable(9, list4),
                new CardDrawable(10, list5), new CardDrawable(11, list6), new CardDrawable(12, list7),
                new CardDrawable(13, list8), new CardDrawable(14, list9), new CardDrawable(15, list10),
                new CardDrawable(16, list11), new CardDrawable(17, list12), new CardDrawable(18, list13),
                new CardDrawable(19, list14), new CardDrawable(20, list15), new CardDrawable(21, list16),
                new CardDrawable(22, list17), new CardDrawable(23, list18), new CardDrawable(24, list19),
                new CardDrawable(25, list20), new CardDrawable(26, list21), new CardDrawable(27, list22)
        });
    }

    /**
     * Example: parts 2, 7 and x give ids 2 and 7; only 7 is kept, so section 7 decides.
     */
    public static Boolean evaluateConsent(String str, String section) {
        // A null section yields no ids and so a null result.
        Iterable<String> parts = section != null
                ? StringSplitter.split(section, new char[]{'_', ','}, 6)
                : null;

        Iterable<Integer> sectionIds;
        if (parts != null) {
            List<Integer> result = new ArrayList<>();
            for (String part : parts) {
                // Parts that are not integers are dropped rather than failing.
                Integer value = IntParser.toIntOrNull(part);
                if (value != null) {
                    result.add(value);
                }
            }
            sectionIds = result;
        } else {
            sectionIds = null;
        }

        Iterable<Integer> ids = sectionIds;
        if (ids == null) {
            ids = EmptyLists.INSTANCE;
        }

        List<Integer> filtered = new ArrayList<>();
        for (Integer id : ids) {
            // Ids under 7 are ignored; if none remain, the answer is null before the string is
            // looked at.
            if (id >= 7) filtered.add(id);
        }
        if (filtered.isEmpty()) return null;

        // With relevant ids but an absent or blank string, the answer is true.
        if (str == null || StringSplitter.isBlank(str)) {
            return true;
        }

        try {
            TcStringReader reader = new TcStringReader(str);
            boolean anyOptedOut = false;

            for (int sectionId : filtered) {
                reader.parse();
                ConsentEntry entry = (ConsentEntry) reader.sections.get(sectionId);
                ConsentGroup group = entry instanceof ConsentGroup ? (ConsentGroup) entry : null;
                // A section that is missing or is not a ConsentGroup ends the check with true.
                if (group == null) return true;

                Object[] vectors = group.segments;
                List<FieldType3> sectionFields = (List<FieldType3>) sectionMap.get(sectionId);
                // Ids above 27 have no field list and also give true.
                if (sectionFields == null) return true;

                for (FieldType3 field : sectionFields) {
                    String fieldName = ((Enum) field).name();
                    if (NetworkManager.areEqual(fieldName, "")) {
                        group.ensureDecoded();
                        // The field counts only if some segment carries it.
                        boolean present = false;
                        for (int i = 0; i < vectors.length; i++) {
                            if (group.getSegment(i).fields.values.get(field) != null) {
                                present = true;
                                break;
                            }
                        }
                        if (present && NetworkManager.areEqual(group.getFieldValue(field), Boolean.TRUE)) {
                            return true;
                        }
                    }

                    if (OPT_OUT_KEYS.contains(fieldName)) {
                        group.ensureDecoded();
                        // A field that no segment carries is skipped without affecting the answer.
                        boolean present = false;
                        for (int i = 0; i < vectors.length; i++) {
                            if (group.getSegment(i).fields.values.get(field) != null) {
                                present = true;
                                break;
                            }
                        }
                        if (present) {
                            Object value = group.getFieldValue(field);
                            // 1 returns true at once, 2 records an opt-out and checking goes on, 0
                            // is skipped, and any other value returns true. Example: values 2 then
                            // 0 end with false, while 2 then 1 end with true.
                            if (NetworkManager.areEqual(value, 1)) {
                                return true;
                            } else if (NetworkManager.areEqual(value, 2)) {
                                anyOptedOut = true;
                            } else if (!NetworkManager.areEqual(value, 0)) {
                                return true;
                            }
                        }
                    }
                }
            }

            // false needs at least one 2 and no early true across all kept sections; otherwise the
            // fall-through below gives null.
            if (anyOptedOut) return false;
        } catch (RuntimeException e) {
            return true;
        }

        return null;
    }
}
