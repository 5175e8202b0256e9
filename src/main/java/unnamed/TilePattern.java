/*
 * Holds segments plus start and end offset lists, built either by parsing an encoded string or
 * from ready lists. The string is split on "%" into fields: field 1 is "#"-separated OffsetPair
 * text, fields 2 and 3 are integer lists, field 5 is comma-separated and field 6 is "#"-separated
 * Segment2 text. sumSegmentSizes and computeRemainder then work from the two offset lists and the
 * segments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TilePattern extends LayoutBase implements OffsetLayout {

    public final List startPoints;
    public final List startOffsets;
    public final List endOffsets;
    public final ArrayList segments;

    public TilePattern(String encodedPattern) {
        int cursor = 0;
        Matcher fieldMatcher = PreferenceWriter.matcher("%", 0, encodedPattern);
        List parts;
        // Without any "%", parts holds one string and parts.get(1) throws
        // IndexOutOfBoundsException. The string needs at least seven fields, and field 0 is
        // ignored.
        if (!fieldMatcher.find()) {
            parts = Lists.single(encodedPattern.toString());
        } else {
            ArrayList chunks = new ArrayList<>(10);
            int fieldCursor = 0;
            do {
                fieldCursor = PreferenceWriter.appendPart(fieldMatcher, encodedPattern, fieldCursor, chunks);
            } while (fieldMatcher.find());
            PreferenceWriter.appendTail(fieldCursor, encodedPattern, chunks);
            parts = chunks;
        }

        String offsetField = (String) parts.get(1);
        List points;
        // An empty field 1 gives the shared empty list instead of one empty OffsetPair.
        if (offsetField.length() == 0) {
            points = EmptyLists.INSTANCE;
        } else {
            Matcher entryMatcher = PreferenceWriter.matcher("#", 0, offsetField);
            Iterable entries;
            if (!entryMatcher.find()) {
                entries = Lists.single(offsetField.toString());
            } else {
                ArrayList chunks = new ArrayList<>(10);
                int entryCursor = 0;
                do {
                    entryCursor = PreferenceWriter.appendPart(entryMatcher, offsetField, entryCursor, chunks);
                } while (entryMatcher.find());
                PreferenceWriter.appendTail(entryCursor, offsetField, chunks);
                entries = chunks;
            }
            ArrayList result = new ArrayList<>(Iterables.sizeOrDefault(entries, 10));
            for (String entry : (Iterable<String>) entries) {
                result.add(new OffsetPair(entry));
            }
            points = result;
        }
        this.startPoints = points;

        this.startOffsets = StringUtil.toIntList((String) parts.get(2));
        this.endOffsets = StringUtil.toIntList((String) parts.get(3));

        String flagField = (String) parts.get(4);
        flagField.equals("");

        String grid = (String) parts.get(5);
        // Field 5 needs at least three comma values that Integer.parseInt accepts; otherwise
        // construction throws NumberFormatException.
        List dims = StringSplitter.split(grid, new String[]{","});
        Integer.parseInt((String) dims.get(0));
        Integer.parseInt((String) dims.get(1));
        Integer.parseInt((String) dims.get(2));
        if (dims.size() > 3) {
            StringUtil.check(dims.get(3), "");
        }

        String segField = (String) parts.get(6);
        Pattern pattern = Pattern.compile("#");
        StringSplitter.checkLimit(0);
        Matcher segMatcher = pattern.matcher(segField);
        Iterable segStrings;
        if (!segMatcher.find()) {
            segStrings = Lists.single(segField.toString());
        } else {
            ArrayList chunks = new ArrayList<>(10);
            do {
                cursor = PreferenceWriter.appendPart(segMatcher, segField, cursor, chunks);
            } while (segMatcher.find());
            PreferenceWriter.appendTail(cursor, segField, chunks);
            segStrings = chunks;
        }

        ArrayList segs = new ArrayList<>(Iterables.sizeOrDefault(segStrings, 10));
        for (String s : (Iterable<String>) segStrings) {
            segs.add(new Segment2(s));
        }
        this.segments = segs;
    }

    // The score ScoreKeeper keeps from a rubber's or Chicago round's hands: its games, each side's
    // part score below the line and each side's total.
    public TilePattern(ArrayList games, List partScores, List totals) {
        // startPoints stays empty, and the given lists are stored as they are, so later changes to
        // them show through.
        this.startPoints = EmptyLists.INSTANCE;
        this.startOffsets = partScores;
        this.endOffsets = totals;
        this.segments = games;
    }

    /**
     * For each of two sides it computes end offset minus segment sum minus start offset. For
     * example, ends [500, 300], sums [200, 100] and starts [40, 0] give [260, 200]. Each list
     * needs at least two numbers.
     */
    public final List computeRemainder() {
        List depth = sumSegmentSizes();
        return Arrays.asList(
            ((Number) endOffsets.get(0)).intValue() - ((Number) depth.get(0)).intValue()
                    - ((Number) startOffsets.get(0)).intValue(),
            ((Number) endOffsets.get(1)).intValue() - ((Number) depth.get(1)).intValue()
                    - ((Number) startOffsets.get(1)).intValue()
        );
    }

    @Override
    public final List getEndOffsets() {
        return endOffsets;
    }

    @Override
    public final List getStartOffsets() { return startOffsets; }

    /**
     * Only segments measuring at least 100 on either axis count. For example, one measuring 120 by
     * 30 with offset values 30 and 0 adds [30, 0], while one measuring 90 by 80 adds nothing. A
     * counted segment needs at least two OffsetPair entries.
     */
    public final List sumSegmentSizes() {
        int sum1 = 0;
        int sum2 = 0;
        for (Object item : segments) {
            Segment2 segment = (Segment2) item;
            if (segment.measure(Axis.NORTH_SOUTH) >= 100 || segment.measure(Axis.EAST_WEST) >= 100) {
                List pair = segment.offsets;
                sum1 += ((OffsetPair) pair.get(0)).value;
                sum2 += ((OffsetPair) pair.get(1)).value;
            }
        }
        return Arrays.asList(sum1, sum2);
    }

    @Override
    public final List getAllPoints() {
        ArrayList<Object> allPoints = new ArrayList<>();
        for (Object item : segments) {
            allPoints.addAll(((Segment2) item).points);
        }
        return allPoints;
    }
}
