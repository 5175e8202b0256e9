// Stand-in for Google Mobile Ads' immutable set (play-services-ads), which is not served.
package unnamed;

import java.util.Set;

public final class Setting {
    private final Set items;

    public Setting(Set items) {
        this.items = items;
    }

    public boolean contains(Object item) {
        return items.contains(item);
    }
}
