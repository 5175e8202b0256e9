/*
 * Pairs a SavedDeal with a PathList built from its contents; a null deal or null contents fails at
 * construction.
 */
package unnamed;

import java.util.Objects;

public final class PlayerHandHolder {
    public final SavedDeal source;
    public final PathList sink;

    public PlayerHandHolder(SavedDeal pbnDeal) {
        pbnDeal.getClass();
        this.source = pbnDeal;
        this.sink = new PathList(Objects.requireNonNull(pbnDeal.contents));
    }
}
