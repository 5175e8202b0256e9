/*
 * Bundles the computed auction of one practice board: the game config, bidding options and deal
 * path it was asked for, the list of bids and the final contract. The fields are final, but the
 * bid list is the caller's mutable ArrayList.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The computer's own auction on a bidding-practice board (the engine's "bd" answer) and the
 * contract it reaches, with the options and deal it was asked for.
 */
public final class AuctionResult {
    public final BridgeGameConfig config;
    public final ConfigEntry2 options;
    public final PathList path;
    public final ArrayList bids;
    public final Contract contract;

    public AuctionResult(BridgeGameConfig config, ConfigEntry2 options, PathList path, ArrayList bids, Contract contract) {
        this.config = config;
        this.options = options;
        this.path = path;
        this.bids = bids;
        this.contract = contract;
    }
}
