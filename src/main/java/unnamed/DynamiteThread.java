/*
 * run prepares a Looper and loops until that looper is quit, so the thread stays alive to take
 * posted work.
 */
package unnamed;

import android.os.Looper;

// Play services' dynamite loader thread: runs a looper so module loading has a thread of its own.
public final class DynamiteThread extends Thread {
    public DynamiteThread(ThreadGroup group, String name) {
        super(group, name);
    }

    @Override
    public void run() {
        Looper.prepare();
        Looper.loop();
    }
}
