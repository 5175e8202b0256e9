/*
 * Keeps one shared map of default message instances keyed by class. Dispatch calls are routed to
 * dynamicMethod, which subclasses override and which returns null by default.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Protobuf-lite's GeneratedMessageLite base as the ads messages name it: default instances by
// class, and the per-message dispatch (generated messages override one of its two names).
public abstract class CommandSource {
    /**
     * ConcurrentHashMap lets messages register from any thread. It rejects null keys and values,
     * so registering null throws NullPointerException.
     */
    private static final Map<Class, CommandSource> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefault(Class type, CommandSource instance) {
        // Both register methods do the same put, so a second registration for a class replaces the
        // first.
        DEFAULT_INSTANCES.put(type, instance);
    }

    public static void registerDefaultInstance(Class type, CommandSource instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    public Object dispatch(MethodToInvoke method, CommandSource source) {
        // A subclass can override either dispatch or dynamicMethod, because dispatch only forwards
        // to dynamicMethod.
        return dynamicMethod(method, source);
    }

    public Object dynamicMethod(MethodToInvoke method, CommandSource source) {
        return null;
    }
}
