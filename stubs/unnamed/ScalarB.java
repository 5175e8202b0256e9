// Stand-in for a table of Google Mobile Ads' signal-program handlers (play-services-ads), which is not served:
// no handler is served.
package unnamed;

public final class ScalarB {
    public static Object zzAHandler;
    public static Object zzBHandler;
    public static Object zzSHandler;
    public static Object zzVHandler;
    public static Object zzadHandler;
    public static Object zzafHandler;
    public static Object zzaiHandler;
    public static Object zzalHandler;
    public static Object zzjHandler;
    public static Object zzkHandler;
    public static Object zzlHandler;
    public static Object zzmHandler;
    public static Object zznHandler;
    public static Object zzpHandler;
    public static Object zzqHandler;
    public static Object zzrHandler;
    public static Object zzsHandler;
    public static Object zzwHandler;
    public static Object zzxHandler;
    public static Object zzyHandler;
    public static Object zzzHandler;
}
