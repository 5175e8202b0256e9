// Stand-in for Google Mobile Ads' immutable handler map (play-services-ads), which is not served.
package unnamed;

import java.util.Map;

public final class FilterList {
    private final Map entries;

    public FilterList(Map entries) {
        this.entries = entries;
    }

    public Object get(Object key) {
        return entries.get(key);
    }
}
