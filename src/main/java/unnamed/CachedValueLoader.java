/*
 * Invokes a looked-up Method with an empty-string receiver and no arguments, and writes the result
 * into the Response held by the TaskCallback. Mode 0 loads a single Long once per process and
 * reuses it. Any other mode first resets the response's hash, timestamp and expiry, then fills
 * them from a three-element array. Every write to the response happens while holding the
 * callback's monitor.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CachedValueLoader extends MethodInvocationTask {

  public static final Object lock = new Object();
  /**
   * Shared by every instance regardless of its keys; volatile so the unlocked first check sees a
   * value published under the lock.
   */
  public static volatile Long cachedValue;

  public final byte mode;

  public CachedValueLoader(
      String keyToGetFromCaches,
      String keyToPutIntoCaches,
      TaskCallback callback,
      MethodLookup methodLookup,
      Trace2 trace,
      byte mode) {
    super(keyToGetFromCaches, keyToPutIntoCaches, callback, methodLookup, trace);
    this.mode = mode;
  }

  @Override
  public final void invoke(Method method, TaskCallback callback)
      throws IllegalAccessException, InvocationTargetException {
    switch (mode) {
      case 0:
        {
          if (cachedValue == null) {
            synchronized (lock) {
              if (cachedValue == null) {
                Long loaded = (Long) method.invoke("", (Object[]) null);
                // A null result throws and leaves the cache empty, so the next call tries again.
                if (loaded == null) {
                  throw new NullPointerException();
                }
                cachedValue = loaded;
              }
            }
          }
          synchronized (callback) {
            Long current = cachedValue;
            if (current != null) {
              long value = current;
              callback.copyOnWrite();
              ((Response) callback.instance).setCachedValue(value);
            }
          }
          break;
        }
      default:
        {
          synchronized (callback) {
            callback.copyOnWrite();
            ((Response) callback.instance).setDataHash("");
            callback.copyOnWrite();
            ((Response) callback.instance).setTimestamp(0L);
            callback.copyOnWrite();
            ((Response) callback.instance).setExpireDateTime("");
          }
          // Invoked outside the lock; if it throws, the response keeps the empty hash, timestamp 0
          // and empty expiry set just above.
          Object[] cacheValue = (Object[]) method.invoke("", (Object[]) null);
          cacheValue.getClass();
          synchronized (callback) {
            // Expects a String at index 0, a non-null Long at 1 and a String at 2; anything else
            // throws ClassCastException or NullPointerException.
            String dataHash = (String) cacheValue[0];
            callback.copyOnWrite();
            ((Response) callback.instance).setDataHash(dataHash);
            long timestamp = (Long) cacheValue[1];
            callback.copyOnWrite();
            ((Response) callback.instance).setTimestamp(timestamp);
            String expireDateTime = (String) cacheValue[2];
            callback.copyOnWrite();
            ((Response) callback.instance).setExpireDateTime(expireDateTime);
          }
          break;
        }
    }
  }
}
