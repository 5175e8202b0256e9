/*
 * A single mutable field, null until assigned; nothing here runs or clears it.
 */
package unnamed;

// A task waiting to run once.
public final class RunnableHolder {
    public Runnable pending;
}
