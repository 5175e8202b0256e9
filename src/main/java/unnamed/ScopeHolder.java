package unnamed;

import java.util.ArrayList;

// A loaded deal with what was asked of it and the answers (kind 6), kept so a later request for
// the same deal and items is answered without loading again.
public final class ScopeHolder {
    public final Object primary;
    public final Object secondary;
    public final Object third;
    public final byte kind;

    public ScopeHolder(Object primary, Object secondary, Object third, byte kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.third = third;
        this.kind = kind;
    }

    public final boolean canHandle(PathList deal, ArrayList requested) {
        return deal.equals(primary) && requested.equals(secondary);
    }
}
