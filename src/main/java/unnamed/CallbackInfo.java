/*
 * One shared instance, built when the class loads, owns the only error reporter here.
 */
package unnamed;

// The ads SDK's global callback state; its error reporter logs the handlers' failures.
public final class CallbackInfo {
    public static final CallbackInfo sInstance = new CallbackInfo();
    public final ErrorReporter errorReporter = new ErrorReporter();
}
