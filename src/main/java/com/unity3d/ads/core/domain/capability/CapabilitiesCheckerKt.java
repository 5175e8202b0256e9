/*
 * Reports whether a class name can be found by the class loader that loaded CapabilitiesChecker.
 * Any Throwable from the lookup turns into false rather than propagating.
 */
package com.unity3d.ads.core.domain.capability;

import unnamed.Failure;

public final class CapabilitiesCheckerKt {
    public static final boolean isClassResolvable(String className) {
        Object object;
        Object classLoader;
        // Looks the class up without initializing it
        try {
            classLoader = CapabilitiesChecker.class.getClassLoader();
            object = Class.forName(className, false, (ClassLoader) classLoader);
        }
        catch (Throwable throwable) {
            object = new Failure(throwable);
        }
        // True only when no Throwable was caught during the lookup.
        return true ^ object instanceof Failure ? true : false;
    }
}
