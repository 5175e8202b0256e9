/*
 * Collects static helpers that share no state with one another. Each is either a thin delegation
 * to a library call or a short loop over its input. The future helpers come in two shapes: some
 * return Guava's ListenableFuture as is, others wrap it with TokenFuture.from. checkArgument,
 * checkIndex and checkRange build their message only when they throw. Constructing an instance
 * only stores the kind byte.
 */
package unnamed;

import android.webkit.CookieManager;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Helpers the callers reach under one name: Guava-style precondition checks, a copy of the trick
 * log and the tricks each side has taken, reading a stream whole, WebView cookie and JavaScript
 * support, the coroutines' "no thread context" marker and Room's blocking database run.
 * Subclasses (serial kinds) are told apart by their kind byte.
 */
public class FutureUtils {
    // Whether WebView.evaluateJavascript works; null until probed, guarded by FutureUtils.class.
    public static Boolean javascriptSupport;

    /**
     * updateContext returns this marker as the old state, so a matching restore receives it back.
     */
    public static final Object undefined = ThreadContextKt.NO_THREAD_ELEMENTS;
    // The ads component graph's future entry and its key: a future that is already done, with no value.
    public static final Provider2 FUTURE_PROVIDER = () -> Futures.immediateFuture(null);
    public static final ServiceKey2 FUTURE_KEY = new ServiceKey2((byte) 1);

    public final byte kind;

    // kotlinx's updateThreadContext for the context holder: it carries no thread-context elements,
    // so nothing is set and the "none" marker is the state to restore.
    public static Object updateContext(CoroutineContextHolder context, Object countOrElement) {
        return undefined;
    }

    // kotlinx's restoreThreadContext: with no elements set there is nothing to restore.
    public static void restoreContext(CoroutineContextHolder context, Object oldState) {
    }

    public FutureUtils(byte kind) {
        this.kind = kind;
    }

    // Room's DBUtil.performBlocking: runs the block on a connection of the database and waits for it.
    public static Object performBlocking(RoomDatabase database, boolean readOnly, boolean inTransaction,
            Function1 block) {
        // Blocks the calling thread until block has run, and returns block's result.
        return DBUtil.performBlocking(database, readOnly, inTransaction, block);
    }

    // Runs task on executor and returns the future of its result.
    public static ListenableFuture submit(Callable task, Executor executor) {
        // An exception thrown by task fails the returned future instead of reaching the caller.
        return Futures.submit(task, executor);
    }

    /**
     * Copies in iteration order into a new list. Empty input gives an empty list, and a null
     * Iterable throws NullPointerException at the loop.
     */
    public static ArrayList toList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /**
     * Reads tricks written as their texts joined with "," (a position's play); empty text gives none.
     */
    public static ArrayList<Trick> parseTricks(String text) {
        ArrayList<Trick> tricks = new ArrayList<>();
        // split drops trailing empty pieces and the trim test skips blank ones, so "a,,b," yields
        // two tricks. Kept pieces go to Trick untrimmed.
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) {
                tricks.add(new Trick(part));
            }
        }
        return tricks;
    }

    /**
     * Tricks won by each partnership, indexed by seat % 2; tricks without a winner yet don't count.
     */
    public static List<Integer> tricksTaken(Iterable tricks) {
        // won[0] counts winners 0 and 2, and won[1] counts winners 1 and 3. For example, winners
        // 0, 3, 2 give [2, 1].
        int[] won = new int[2];
        for (Object trick : tricks) {
            Integer winner = ((Trick) trick).winner;
            if (winner != null) {
                won[winner % 2]++;
            }
        }
        ArrayList<Integer> result = new ArrayList<>();
        result.add(won[0]);
        result.add(won[1]);
        return result;
    }

    public static byte[] readFully(InputStream stream) {
        // Reads to the end of the stream into one array; the stream is not closed here.
        return ByteStreamsKt.readBytes(stream);
    }

    // Null when the WebView provider can't be loaded.
    public static CookieManager cookieManager() {
        try {
            // Catching Throwable also covers errors thrown while the WebView provider loads, not
            // only exceptions.
            return CookieManager.getInstance();
        } catch (Throwable e) {
            return null;
        }
    }

    // Guava's Futures.withTimeout and Futures.catching, as the ads SDK's providers call them.
    public static ListenableFuture withTimeout(ListenableFuture future, long time, java.util.concurrent.TimeUnit unit,
            java.util.concurrent.ScheduledExecutorService scheduler) {
        return Futures.withTimeout(future, time, unit, scheduler);
    }

    public static TokenFuture catching(ListenableFuture future, Class exceptionType,
            com.google.common.base.Function fallback, Executor executor) {
        // Only failures of exceptionType are replaced by fallback's value; successes and other
        // failures pass through unchanged.
        return TokenFuture.from(Futures.catching(future, exceptionType, fallback, executor));
    }

    // Guava's immediateFuture, immediateFailedFuture and transformAsync, as TokenFutures.
    public static TokenFuture immediate(Object value) {
        return TokenFuture.from(Futures.immediateFuture(value));
    }

    public static TokenFuture immediateFailure(Throwable failure) {
        // The returned future is already failed, so anything chained on it sees failure at once.
        return TokenFuture.from(Futures.immediateFailedFuture(failure));
    }

    public static TokenFuture chain(ListenableFuture future, com.google.common.util.concurrent.AsyncFunction next,
            Executor executor) {
        // next runs on executor after future succeeds, and its returned future becomes the result.
        // A failure of future skips next.
        return TokenFuture.from(Futures.transformAsync(future, next, executor));
    }

    public static Object checkNotNull(Object reference) {
        // Returns its argument so the check can be used inline in an assignment.
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkArgument(boolean expression, String template, Object arg) {
        if (!expression) {
            // template is a String.format pattern filled with the single arg, so it is formatted
            // only when the check fails.
            throw new IllegalArgumentException(String.format(template, arg));
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            // The message comes before the condition in this signature.
            throw new IllegalStateException(message);
        }
    }

    /**
     * A position index may equal size (the end of the list).
     */
    public static int checkIndex(int index, int size) {
        // For example, size 3 accepts 0 to 3 and rejects -1 and 4.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + size);
        }
        return index;
    }

    public static void checkRange(int start, int end, int size) {
        // start..end is half-open. On size 5, start 2 with end 2 is an empty range and passes,
        // while start 3 with end 2 throws.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range " + start + ".." + end + " must be within 0.." + size);
        }
    }
}
