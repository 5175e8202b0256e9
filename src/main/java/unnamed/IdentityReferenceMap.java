/*
 * Keeps a HashMap from keys to ChainEntry alongside the inherited map. Lookups use only the
 * HashMap, while removal clears the key from both.
 */
package unnamed;

import java.util.HashMap;

public final class IdentityReferenceMap extends LinkedEntryMap {
    public final HashMap entries = new HashMap();

    @Override
    public final ChainEntry get(Object obj) {
        return (ChainEntry) this.entries.get(obj);
    }

    @Override
    public final Object remove(Object obj) {
        Object remove = super.remove(obj);
        this.entries.remove(obj);
        return remove;
    }
}
