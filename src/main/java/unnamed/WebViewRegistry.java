/*
 * One shared AtomicInteger starting at 0, updated atomically across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// The ads SDK's web view ids: the next one to hand out.
public final class WebViewRegistry {
    public static final AtomicInteger NEXT_ID = new AtomicInteger();
}
