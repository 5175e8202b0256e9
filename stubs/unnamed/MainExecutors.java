// Stand-in for Play services' TaskExecutors.
package unnamed;

public final class MainExecutors {
    public static final CallbackExecutor MAIN = new CallbackExecutor();
}
