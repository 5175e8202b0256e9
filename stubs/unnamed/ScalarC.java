// Stand-in for a table of Google Mobile Ads' signal-program handlers (play-services-ads), which is not served:
// no handler is served.
package unnamed;

public final class ScalarC {
    public static Object zzMHandler;
    public static Object zzNHandler;
    public static Object zzOHandler;
    public static Object zzPHandler;
    public static Object zzQHandler;
    public static Object zzRHandler;
    public static Object zzTHandler;
    public static Object zzUHandler;
    public static Object zzWHandler;
    public static Object zzXHandler;
    public static Object zzYHandler;
    public static Object zzaaHandler;
    public static Object zzacHandler;
    public static Object zzaeHandler;
    public static Object zzagHandler;
    public static Object zzajHandler;
}
