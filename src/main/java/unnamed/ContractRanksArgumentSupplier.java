/*
 * Builds one of two objects from the fragment's arguments on each invoke, chosen by kind.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * The matchpoint ranks screen's argument reads, by kind: 0 the board (ARG_BOARD_NUMBER), 1 the
 * game's options.
 */
public final class ContractRanksArgumentSupplier implements Function0 {
    public final MatchpointBoardContractRanksFragment fragment;
    public final byte kind;

    public ContractRanksArgumentSupplier(MatchpointBoardContractRanksFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            // Kind 0 wraps the ARG_BOARD_NUMBER int in a BoardViewModel; a missing key reads as 0.
            return new BoardViewModel(new ConfigEntry2(fragment.requireArguments().getInt("ARG_BOARD_NUMBER")));
        }
        // Every other kind parses ARG_OPTIONS, and requireNonNull throws when that string is
        // absent.
        return new BridgeGameConfig(Objects.requireNonNull(fragment.requireArguments().getString("ARG_OPTIONS")));
    }
}
