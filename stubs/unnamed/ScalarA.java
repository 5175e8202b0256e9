// Stand-in for a table of Google Mobile Ads' signal-program handlers (play-services-ads), which is not served:
// no handler is served.
package unnamed;

public final class ScalarA {
    public static Object zzCHandler;
    public static Object zzDHandler;
    public static Object zzEHandler;
    public static Object zzFHandler;
    public static Object zzGHandler;
    public static Object zzHHandler;
    public static Object zzIHandler;
    public static Object zzJHandler;
    public static Object zzKHandler;
    public static Object zzLHandler;
    public static Object zzZHandler;
    public static Object zzaHandler;
    public static Object zzabHandler;
    public static Object zzahHandler;
    public static Object zzakHandler;
    public static Object zzamHandler;
    public static Object zzanHandler;
    public static Object zzoHandler;
    public static Object zztHandler;
    public static Object zzuHandler;
    public static Object zzvHandler;
}
