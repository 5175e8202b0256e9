/*
 * Stores a callback together with a string built once, in the constructor, from a set of scope
 * entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class ScopeHolder2 {

    public final String scopeString;
    public final ShapeHolder callback;

    public ScopeHolder2(Set scopes, final ShapeHolder callback) {
        scopeString = joinScopes(scopes);
        this.callback = callback;
    }

    // Joins entries as "appId/scope", separated by spaces
    public static String joinScopes(Set scopes) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = scopes.iterator();
        while (iterator.hasNext()) {
            ScopeEntry scopeEntry = (ScopeEntry) iterator.next();
            sb.append(scopeEntry.appId);
            sb.append('/');
            sb.append(scopeEntry.scope);
            // The separator goes only between entries, so entries (app1, read) and (app2, write)
            // give "app1/read app2/write" in the set's iteration order, with no trailing space.
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
