/*
 * A CardSetBase over the given set; applyRound only notifies listeners with
 * ZoneCodes.DEFAULT_EVENT.
 */
package unnamed;

import java.util.Set;

public final class DefaultRoundSet extends CardSetBase implements RoundApplier {
    @Override
    public final void applyRound() {
        notifyListeners(ZoneCodes.DEFAULT_EVENT);
    }

    public DefaultRoundSet(Set set) {
        super(set);
    }
}
