/*
 * Its one static instance is made when the class loads, and all callers share its raw
 * ConcurrentHashMap, which rejects null keys and values.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

// A shared concurrent map, made once.
public final class ConcurrentMapHolder {
    public static final ConcurrentMapHolder instance = new ConcurrentMapHolder();
    public final ConcurrentHashMap map = new ConcurrentHashMap();
}
