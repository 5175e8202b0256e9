/*
 * Holds one static, insertion-ordered set of registered keys, shared by the whole process.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ListenerRegistry4 {
    public static final LinkedHashSet registeredKeys = new LinkedHashSet();
}
