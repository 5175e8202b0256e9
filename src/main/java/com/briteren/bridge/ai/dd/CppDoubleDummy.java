/*
 * Exposes a native library through JNI methods; each instance fetches its native handle from d()
 * when constructed.
 */
package com.briteren.bridge.ai.dd;

public class CppDoubleDummy {

    static {
        // Runs once at class load, before any constructor can call d(); a missing library fails
        // here with UnsatisfiedLinkError.
        System.loadLibrary("CppDoubleDummy");
    }

    public final native void a(final long p);

    public final native String b(final long p);

    public final native int c(
            final long p,
            final String hand,
            final int strain,
            final String first,
            final int leader
    );

    public final native long d();

    // Native instance pointer passed to the other native calls.
    public final long handle = d();

    public final native void h(final long p, final long cache);

    public final native void k(final long p, final int mode);
}
