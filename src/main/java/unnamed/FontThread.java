/*
 * Runs a task on a named thread that lowers its own scheduling priority first.
 */
package unnamed;

public final class FontThread extends Thread {
    public final byte priority;
    
    public FontThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        // 10 is Process.THREAD_PRIORITY_BACKGROUND.
        this.priority = 10;
    }

    @Override
    public final void run() {
        // setThreadPriority(int) applies to the calling thread, so it must run here on the new
        // thread and not in the constructor.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
