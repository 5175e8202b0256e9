/*
 * Wraps isClassResolvable as a one-argument function object so ClassPresenceCapabilitiesChecker
 * can use it as its default class test. One shared INSTANCE serves every caller.
 */
package com.unity3d.ads.core.domain.capability;

import unnamed.Function1;
import unnamed.FunctionReference;

final class ClassPresenceCapabilitiesChecker$1 extends FunctionReference implements Function1 {
    public static final ClassPresenceCapabilitiesChecker$1 INSTANCE;

    static {
        INSTANCE = new ClassPresenceCapabilitiesChecker$1();
    }

    public ClassPresenceCapabilitiesChecker$1() {
        super(1, CapabilitiesCheckerKt.class, "isClassResolvable", "isClassResolvable(Ljava/lang/String;)Z", 1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument to String, so a non-string argument throws ClassCastException.
        return invoke((String) o);
    }

    public final Boolean invoke(String className) {
        return CapabilitiesCheckerKt.isClassResolvable(className);
    }
}
