/*
 * Builds on Constants with the byte 17 and holds five fields, keyed 0 to 4 in a map: title,
 * timestamp, author, source and description. The constructor fills them from the map that
 * Constants.parseMap builds from a string. It keeps the defaults (empty strings, timestamp -1) for
 * absent keys or when parsing gives null. toMap writes all five back under the same keys.
 */
package unnamed;

import java.util.HashMap;

public final class MetadataMessage extends Constants {
    public String title = "";
    public long timestamp = -1;
    public String author = "";
    public String source = "";
    public String description = "";

    public MetadataMessage(String str) {
        super((byte) 17);
        HashMap map = Constants.parseMap(str);
        if (map != null) {
            this.title = map.get(0) == null ? "" : (String) map.get(0);
            // The timestamp entry must be a Long, and the other entries Strings, or the casts
            // fail.
            this.timestamp = map.get(1) != null ? ((Long) map.get(1)).longValue() : -1L;
            this.author = map.get(2) == null ? "" : (String) map.get(2);
            this.source = map.get(3) == null ? "" : (String) map.get(3);
            this.description = map.get(4) != null ? (String) map.get(4) : "";
        }
    }

    @Override // unnamed.Constants
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(0, this.title);
        hashMap.put(4, this.description);
        hashMap.put(3, this.source);
        hashMap.put(2, this.author);
        hashMap.put(1, Long.valueOf(this.timestamp));
        return hashMap;
    }
}
