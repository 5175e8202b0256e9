package unnamed;

import android.content.Context;

import com.briteren.android.bridge.R;

/**
 * Board texts of the prompts over the table: the board number line and the vulnerability line.
 */
public final class ScopeLauncher {
    // Which merged body an instance stands for, as its constructing callers pick it.
    public final byte kind;

    public ScopeLauncher(byte kind) {
        this.kind = kind;
    }

    // The board line, e.g. "Board 5"; a board number of -1 (the score screens') takes the score
    // entry's. mask: Kotlin's default-argument bits; the flag is not read.
    public static CharSequence formatHeader(Context context, BridgeGameConfig config, int boardNumber,
                                            ConfigEntry2 bridgeScore, boolean isVulnerable, int mask) {
        return context.getString(R.string.generic_board) + " " + (boardNumber < 0 ? bridgeScore.major : boardNumber);
    }

    // "Vul: N-S" etc., from the board number the score entry holds.
    public static CharSequence formatVulnerability(Context context, ConfigEntry2 bridgeScore) {
        int vulnerabilityText;
        switch (BaseComponent.vulnerabilityForBoard(bridgeScore.major)) {
            case NORTH_SOUTH:
                vulnerabilityText = R.string.vulnerability_north_south;
                break;
            case EAST_WEST:
                vulnerabilityText = R.string.vulnerability_east_west;
                break;
            case BOTH:
                vulnerabilityText = R.string.vulnerability_both;
                break;
            default:
                vulnerabilityText = R.string.vulnerability_none;
                break;
        }
        return context.getString(R.string.deal_view_vulnerability, context.getString(vulnerabilityText));
    }
}
