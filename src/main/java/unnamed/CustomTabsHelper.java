/*
 * Reads the installer package name from the package manager; bindInstaller accepts its arguments
 * and does nothing.
 */
package unnamed;

import android.content.Context;

// Which store installed the app, and binding to it. No store service is bound here.
public final class CustomTabsHelper {
    public static String getInstallerPackage(Context context) {
        try {
            return context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static void bindInstaller(Context context, String installerPackage, InitializerState state) {
    }
}
