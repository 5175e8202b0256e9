/*
 * Holds the CrashLogger given at construction; the class defines no methods of its own.
 */
package unnamed;

/** Takes the analytics events that crash reports carry as breadcrumbs, through its logger. */
public final class BreadcrumbReceiver {
    public final CrashLogger logger;

    public BreadcrumbReceiver(CrashLogger logger) {
        this.logger = logger;
    }
}
