/*
 * Reports WorkManager-related capabilities. Two capabilities come from class-name tests through
 * the injectable predicate. The third comes from whether the package manager knows the
 * androidx.startup InitializationProvider component in the app's own package. Each check is
 * independent, and a failed lookup only leaves its capability out.
 */
package com.unity3d.ads.core.domain.capability;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import gatewayprotocol.v1.InitializationRequestOuterClass;

import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.Failure;
import unnamed.Function1;
import unnamed.ListBuilder;
import unnamed.Lists;

public final class WorkManagerCapabilitiesChecker implements CapabilitiesChecker {
    private final Context context;
    private final Function1 isClassPresent;
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * These names are not read by invoke, which passes string literals with the same values, so
     * changing a constant alone does not change what is checked.
     */
    public static final String WORK_MANAGER = "androidx.work.WorkManager";
    public static final String WORK_DATABASE_IMPL = "androidx.work.impl.WorkDatabase_Impl";
    public static final String STARTUP_PROVIDER_CLASS = "androidx.startup.InitializationProvider";
    private static final int NO_MATCH_FLAGS = 0;

    public WorkManagerCapabilitiesChecker(Context context, Function1 isClassPresent, int mask, DefaultConstructorMarker marker) {
        // The mask value 2 selects the default class-resolution function in place of the given
        // one, while the context is always used as given.
        this(context, (mask & 2) != 0 ? WorkManagerCapabilitiesChecker$1.INSTANCE : isClassPresent);
    }

    public WorkManagerCapabilitiesChecker(Context context, Function1 isClassPresent) {
        this.context = context;
        this.isClassPresent = isClassPresent;
    }

    private final boolean isStartupProviderRegistered() {
        Object providerInfo;
        try {
            PackageManager packageManager = this.context.getPackageManager();
            String packageName = this.context.getPackageName();
            // Uses a literal equal to STARTUP_PROVIDER_CLASS, with the host app's own package
            // name.
            ComponentName componentName = new ComponentName(packageName, "androidx.startup.InitializationProvider");
            // getProviderInfo throws when the component is not registered. That exception, and any
            // other Throwable, becomes a Failure, so the method returns false instead of throwing.
            providerInfo = packageManager.getProviderInfo(componentName, 0);
        }
        catch (Throwable throwable) {
            providerInfo = new Failure(throwable);
        }
        return !(providerInfo instanceof Failure);
    }

    @Override
    public List<InitializationRequestOuterClass.QuickCapabilities.Android.Capability> invoke() {
        // Checks run in a fixed order, so the list holds at most three entries in that order.
        ListBuilder result = Lists.newArrayList();
        if (((Boolean)this.isClassPresent.invoke("androidx.work.WorkManager")).booleanValue()) {
            result.add(InitializationRequestOuterClass.QuickCapabilities.Android.Capability.CAPABILITY_WORK_MANAGER);
        }
        if (((Boolean)this.isClassPresent.invoke("androidx.work.impl.WorkDatabase_Impl")).booleanValue()) {
            result.add(InitializationRequestOuterClass.QuickCapabilities.Android.Capability.CAPABILITY_WORK_MANAGER_DATABASE_IMPL);
        }
        if (this.isStartupProviderRegistered()) {
            result.add(InitializationRequestOuterClass.QuickCapabilities.Android.Capability.CAPABILITY_ANDROIDX_STARTUP_PROVIDER);
        }
        // For example, if WorkManager is present, the impl class is missing and the provider is
        // registered, the result is [CAPABILITY_WORK_MANAGER,
        // CAPABILITY_ANDROIDX_STARTUP_PROVIDER].
        return Lists.build(result);
    }

    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
