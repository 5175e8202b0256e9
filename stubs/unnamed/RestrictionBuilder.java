// Stand-in for Google Mobile Ads' handler map builder and table input (play-services-ads), which is not served.
package unnamed;

import java.util.HashMap;

public final class RestrictionBuilder {
    private final HashMap entries = new HashMap();
    public Table table;

    public RestrictionBuilder(int expectedSize, byte kind) {
    }

    public RestrictionBuilder(byte kind) {
    }

    public RestrictionBuilder(Table table) {
        this.table = table;
    }

    public void put(Object key, Object value) {
        entries.put(key, value);
    }

    public FilterList build() {
        return new FilterList(new HashMap(entries));
    }

    // flagged: duplicate keys allowed; the last one wins here.
    public FilterList buildFlagged(boolean flagged) {
        return build();
    }
}
