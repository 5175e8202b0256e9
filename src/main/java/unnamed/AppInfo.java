/*
 * Mutable holder of the app's context, package name, id, package info, name and policy; every
 * field starts null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

// The app's info an ads request carries.
public class AppInfo {
    public Context context;
    public String packageName;
    public String appId;
    public PackageInfo packageInfo;
    public String name;
    public Policy policy;
}
