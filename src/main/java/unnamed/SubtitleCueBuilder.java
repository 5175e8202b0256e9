/*
 * Collects cue settings in mutable fields and turns them into a CueAttributes in build. Position,
 * position anchor and line start as sentinels (-Float.MAX_VALUE, Integer.MIN_VALUE), and build
 * replaces each unset one with a value derived from textAlignment and snapToLines. build also
 * chooses a Layout.Alignment and derives the cue size from the position and anchor, capped by
 * size.
 */
package unnamed;

import android.text.Layout;

public final class SubtitleCueBuilder {
    public CharSequence text;
    public long startTime;
    public long endTime;
    public byte textAlignment;
    public float line;
    public boolean snapToLines;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public float size;
    public int verticalType;

    public SubtitleCueBuilder() {
        this.startTime = 0L;
        this.endTime = 0L;
        this.textAlignment = 2;
        this.line = -3.4028235E38f;
        this.snapToLines = true;
        this.lineAnchor = 0;
        this.position = -3.4028235E38f;
        this.positionAnchor = 0x80000000;
        this.size = 1.0f;
        this.verticalType = 0x80000000;
    }

    public final CueAttributes build() {
        float computedPosition = this.position;
        byte alignmentValue = this.textAlignment;
        // Unset position: alignment 4 gives 0.0, alignment 5 gives 1.0, and every other value
        // gives 0.5.
        if(computedPosition == -3.4028235E38f) {
            computedPosition = alignmentValue == 4 ? 0.0f : (alignmentValue == 5 ? 1.0f : 0.5f);
        }
        int computedAnchor = this.positionAnchor;
        // Unset anchor: alignments 1 and 4 give 0, alignments 3 and 5 give 2, and any other value,
        // including 2, gives 1.
        if(computedAnchor == 0x80000000) {
            if(alignmentValue == 1) {
                computedAnchor = 0;
            }
            else if(alignmentValue != 3) {
                computedAnchor = alignmentValue == 4 ? 0 : (alignmentValue == 5 ? 2 : 1);
            }
            else {
                computedAnchor = 2;
            }
        }
        CueAttributes cue = new CueAttributes();
        Layout.Alignment alignment;
        switch(alignmentValue) {
            case 1:
            case 4: {
                alignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            }
            case 2: {
                alignment = Layout.Alignment.ALIGN_CENTER;
                break;
            }
            case 3:
            case 5: {
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            }
            // An unknown alignment is logged and the cue gets a null alignment; build still
            // continues.
            default: {
                int length = String.valueOf(alignmentValue).length();
                LogMessages.reportValue(new StringBuilder(length + 23), alignmentValue, "Unknown textAlignment: ");
                alignment = null;
            }
        }
        cue.textAlignment = alignment;
        float lineValue = this.line;
        int lineType = this.snapToLines ? 1 : 0;
        float computedLine;
        // a fractional line outside [0, 1] falls back to the end of the viewport
        if(lineValue != -3.4028235E38f && lineType == 0 && (lineValue < 0.0f || lineValue > 1.0f)) {
            computedLine = 1.0f;
        }
        else if(lineValue != -3.4028235E38f) {
            computedLine = lineValue;
        }
        else if(lineType == 0) {
            computedLine = 1.0f;
        }
        else {
            computedLine = -3.4028235E38f;
        }
        cue.line = computedLine;
        cue.lineType = lineType;
        cue.lineAnchor = this.lineAnchor;
        // cue.position is stored before computedPosition is reused below to hold the available
        // span, so this order must stay.
        cue.position = computedPosition;
        cue.positionAnchor = computedAnchor;
        float maxSize = this.size;
        // Span from the anchor: anchor 0 gives 1 - position, anchor 1 gives twice the distance to
        // the nearer edge, and anchor 2 keeps the position. Example: position 0.8 with anchor 1
        // gives 2 * 0.2 = 0.4, so a size of 1.0 becomes 0.4.
        switch(computedAnchor) {
            case 0: {
                computedPosition = 1.0f - computedPosition;
                break;
            }
            case 1: {
                if(computedPosition <= 0.5f) {
                    computedPosition += computedPosition;
                }
                else {
                    computedPosition = 2.0f * (1.0f - computedPosition);
                }
                break;
            }
            case 2: {
                break;
            }
            // Only an explicitly set anchor outside 0 to 2 reaches this branch; the anchor is
            // logged and build returns null.
            default: {
                AppLogger.report(String.valueOf(computedAnchor));
                return null;
            }
        }
        cue.size = Math.min(maxSize, computedPosition);
        cue.verticalType = this.verticalType;
        CharSequence text = this.text;
        // With text null, cue.text and cue.image keep whatever the new CueAttributes set them to.
        if(text != null) {
            cue.text = text;
            cue.image = null;
        }
        return cue;
    }
}
