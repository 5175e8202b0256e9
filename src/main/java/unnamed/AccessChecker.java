/*
 * The shared instance a answers every access question with true, whatever filter or member it is
 * given.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

/**
 * Says whether a member may be used without making it accessible first.
 */
public class AccessChecker {
    public static final AccessChecker a = new AccessChecker();

    // Android has no AccessibleObject.canAccess, so every member counts as accessible here.
    public boolean a(ReflectionFilter object, AccessibleObject member) {
        return true;
    }
}
