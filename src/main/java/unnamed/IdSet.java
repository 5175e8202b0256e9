/*
 * A set of ids whose equality and hash follow the contents of its HashSet.
 */
package unnamed;

import java.util.HashSet;

public final class IdSet {
    public final HashSet ids = new HashSet<>();
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        
        // Exact class match required, not instanceof
        if (obj != null) {
            Class objectClass = obj.getClass();
            if (IdSet.class == objectClass) {
                IdSet other = (IdSet) obj;
                // HashSet equality is by contents, so two IdSets with the same ids are equal
                // whatever order they were added in.
                return ids.equals(other.ids);
            }
        }
        
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Matches equals: equal contents give equal hashes.
        return ids.hashCode();
    }
}
