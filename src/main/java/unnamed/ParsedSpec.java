/*
 * Parses a '%'-separated spec string into a list of values and a list of DuplicateResult segments,
 * with the layout chosen by the type byte. Type 1 takes segments from field 1 and values from
 * field 4. Every other type takes integer values from the space-separated field 2, checks the
 * comma-separated field 4 and takes segments from field 5. Both lists are fixed in the
 * constructor, and the getters return them without regard to the type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;

public final class ParsedSpec extends k1 implements SegmentedSpec {
    public final byte type;
    public final List values;
    public final List segments;

    public ParsedSpec(String str, byte type) {
        this.type = type;
        // Shared empty default: a list whose source field is empty stays this EMPTY list, and the
        // local is reused below to hold the segments.
        List values = EmptyLists.EMPTY;
        switch (type) {
            case 1:
                List segmentsList;
                str.getClass();
                // The split gathers the text between '%' matches through addPart and addLast; the
                // loop runs only when there is at least one match.
                Matcher matcher = PreferenceWriter.newMatcher("%", 0, str);
                int i = 0;
                if (!matcher.find()) {
                    segmentsList = nz.r(str.toString());
                } else {
                    ArrayList list = new ArrayList(10);
                    int i2 = 0;
                    do {
                        i2 = PreferenceWriter.addPart(matcher, str, i2, list);
                    } while (matcher.find());
                    PreferenceWriter.addLast(i2, str, list);
                    segmentsList = list;
                }
                // Fields 1 to 4 are read, so a spec needs at least five '%' fields. For example,
                // 'x%p$q%r%s%t' gives segments from 'p$q' and values from 't'.
                String str2 = (String) segmentsList.get(1);
                str2.getClass();
                // An empty field 1 leaves the segments as the shared empty list.
                if (str2.length() != 0) {
                    Matcher segMatcher = PreferenceWriter.newMatcher("\\$", 0, str2);
                    Iterable segmentsIter;
                    if (!segMatcher.find()) {
                        segmentsIter = nz.r(str2.toString());
                    } else {
                        ArrayList inner = new ArrayList(10);
                        do {
                            i = PreferenceWriter.addPart(segMatcher, str2, i, inner);
                        } while (segMatcher.find());
                        PreferenceWriter.addLast(i, str2, inner);
                        segmentsIter = inner;
                    }
                    // Each '$'-separated piece becomes one DuplicateResult, in order, so 'p$q'
                    // yields two.
                    ArrayList mapped = new ArrayList(oz.c0(segmentsIter, 10));
                    values = mapped;
                    for (Object obj : segmentsIter) {
                        mapped.add(new DuplicateResult((String) obj));
                    }
                }
                this.segments = values;
                String str3 = (String) segmentsList.get(2);
                str3.getClass();
                str3.equals("");
                String str4 = (String) segmentsList.get(3);
                // Field 3 is passed to StringUtil.validate before field 4 is parsed, so if that
                // call throws, construction stops there.
                StringUtil.validate(str4);
                this.values = StringUtil.parseList((String) segmentsList.get(4));
                break;
            default:
                List upperCaseTokens2;
                str.getClass();
                Matcher matcher2 = PreferenceWriter.newMatcher("%", 0, str);
                int i2 = 0;
                if (!matcher2.find()) {
                    upperCaseTokens2 = nz.r(str.toString());
                } else {
                    ArrayList list2 = new ArrayList(10);
                    int i3 = 0;
                    do {
                        i3 = PreferenceWriter.addPart(matcher2, str, i3, list2);
                    } while (matcher2.find());
                    PreferenceWriter.addLast(i3, str, list2);
                    upperCaseTokens2 = list2;
                }
                List selectedVals = values;
                // This layout reads fields 2 to 5, so the spec needs at least six '%' fields.
                String str5 = (String) upperCaseTokens2.get(2);
                str5.getClass();
                if (str5.length() != 0) {
                    // Field 2 is split on spaces and each piece parsed with Integer.parseInt, so
                    // '3 7 12' gives [3, 7, 12]; a non-numeric piece throws NumberFormatException.
                    Matcher selMatcher = PreferenceWriter.newMatcher(" ", 0, str5);
                    Collection selIter;
                    if (!selMatcher.find()) {
                        selIter = nz.r(str5.toString());
                    } else {
                        ArrayList selList2 = new ArrayList(10);
                        int i4 = 0;
                        do {
                            i4 = PreferenceWriter.addPart(selMatcher, str5, i4, selList2);
                        } while (selMatcher.find());
                        PreferenceWriter.addLast(i4, str5, selList2);
                        selIter = selList2;
                    }
                    String[] rawVals = (String[]) selIter.toArray(new String[0]);
                    ArrayList parsedVals = new ArrayList();
                    selectedVals = parsedVals;
                    for (String raw : rawVals) {
                        parsedVals.add(Integer.parseInt(raw));
                    }
                }
                this.values = selectedVals;
                String str6 = (String) upperCaseTokens2.get(3);
                str6.getClass();
                str6.equals("");
                String str7 = (String) upperCaseTokens2.get(4);
                str7.getClass();
                // Field 4 needs at least three comma-separated parts, each parseable as an int, as
                // in '1,2,3'; fewer parts make get fail, and a fourth part is optional.
                List<String> params = StringSplitter.split(str7, new String[]{","});
                Integer.parseInt(params.get(0));
                Integer.parseInt(params.get(1));
                Integer.parseInt(params.get(2));
                if (params.size() > 3) {
                    StringUtil.areEqual(params.get(3), "");
                }
                String str8 = (String) upperCaseTokens2.get(5);
                str8.getClass();
                if (str8.length() != 0) {
                    // i2 is still zero here, because the '%' split above advanced i3, so this
                    // split starts at the beginning of field 5.
                    Matcher segMatcher2 = PreferenceWriter.newMatcher("\\$", 0, str8);
                    Iterable segmentIter;
                    if (!segMatcher2.find()) {
                        segmentIter = nz.r(str8.toString());
                    } else {
                        ArrayList segList = new ArrayList(10);
                        do {
                            i2 = PreferenceWriter.addPart(segMatcher2, str8, i2, segList);
                        } while (segMatcher2.find());
                        PreferenceWriter.addLast(i2, str8, segList);
                        segmentIter = segList;
                    }
                    ArrayList segmentsFinal = new ArrayList(oz.c0(segmentIter, 10));
                    values = segmentsFinal;
                    for (Object item : segmentIter) {
                        segmentsFinal.add(new DuplicateResult((String) item));
                    }
                }
                this.segments = values;
                break;
        }
    }

    @Override
    public final List getSegments() {
        // Both switch arms return the same segments list, whatever the type.
        switch (type) {
            case 0:
                return segments;
            default:
                return segments;
        }
    }

    @Override
    public final List getValues() {
        // The values are returned as parsed: Integers for types other than 1, and whatever
        // StringUtil.parseList produced for type 1.
        byte ignored = type;
        return values;
    }

    @Override
    public final List getSegmentsAlt() {
        // Gives the same result as getSegments.
        switch (type) {
            case 0:
                return segments;
            default:
                return segments;
        }
    }
}
