/*
 * Runs a reflectively found method and copies the array it returns into the Response event held by
 * the task callback. The mode chosen at construction fixes both the argument passed and the fields
 * written: modes 0 and 1 pass the stored Context, and mode 2 passes the ClientConfig's host name.
 * Every write happens inside a block synchronized on the callback, with ensureOpen called before
 * each setter on its event.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveResultHandler extends MethodInvocationTask {
    public final byte mode;
    public final Object source;

    public ReflectiveResultHandler(TaskCallback taskCallback, MethodLookup methodLookup, Context context, Logger2 logger2, byte b) {
        // The b argument picks one of two fixed string pairs and the logger2.get value for 119 or
        // 115. It must be 0 or 1, because any other value reaches the default branch of invoke,
        // which casts the stored Context to ClientConfig.
        super(b == 1 ? "kp8zvMvDuQEKQNS9y60L+4ulOuSXv+Gk6pn9TnrpCuaFxVpyjSfXV6pt9nOPICn2" : "cvLOBQjS+NNcDN0BMHTMw2kgSh7D0xH8xQUNcjoEhafXaafm0kxkj1eABekgW7gS", b == 1 ? "djkiTpDogfg+tiYFCIXATRgDiw6fJVwJuIupmpwzg0M=" : "//iHdvX+jWtTSFmMTH29fLyV4n+m0b019C+AOebz3cw=", taskCallback, methodLookup, logger2.get(b == 1 ? 119 : 115));
        this.mode = b;
        this.source = context;
    }

    public ReflectiveResultHandler(TaskCallback scar, MethodLookup instanceProvider, ClientConfig config, Logger2 logger2) {
        super("ArAxZLR2ClYTRfrFtS5JWp8P4plPN4/dY7owCYt/AAsuWgW1cXT8x9EzMBASywXs", "3DBHKWVTYL/MWwYC53wcKZpqFt/vGpwyZfirM9Xf3v8=", scar, instanceProvider, logger2.get(116));
        this.mode = (byte) 2;
        this.source = config;
    }

    @Override
    public final void invoke(Method method, TaskCallback scar) throws IllegalAccessException, InvocationTargetException {
        switch (this.mode) {
            case 0: {
                Object result = method.invoke("", (Context) this.source);
                // getClass here throws NullPointerException when the method returned null, before
                // the cast is attempted.
                result.getClass();
                Object[] array = (Object[]) result;
                synchronized (scar) {
                    // Elements 0 to 3 must be Integer values; they are widened to long for the
                    // three millisecond settings and the batch size.
                    long minInterval = ((Integer) array[0]).intValue();
                    scar.ensureOpen();
                    ((Response) scar.event).setMinIntervalMseconds(minInterval);
                    long flushInterval = ((Integer) array[1]).intValue();
                    scar.ensureOpen();
                    ((Response) scar.event).setFlushIntervalMseconds(flushInterval);
                    long requestTimeout = ((Integer) array[2]).intValue();
                    scar.ensureOpen();
                    ((Response) scar.event).setRequestTimeoutMseconds(requestTimeout);
                    long batchSize = ((Integer) array[3]).intValue();
                    scar.ensureOpen();
                    ((Response) scar.event).setBatchSize(batchSize);
                    Boolean obj = (Boolean) array[4];
                    // A missing flag becomes ENUM_FAILURE, so null, TRUE and FALSE map to three
                    // distinct states; for example, an array[4] of Boolean.TRUE sets ENUM_TRUE.
                    if (obj == null) {
                        TriState state = TriState.ENUM_FAILURE;
                        scar.ensureOpen();
                        ((Response) scar.event).setLogErrors(state);
                    } else {
                        TriState state = obj.booleanValue() ? TriState.ENUM_TRUE : TriState.ENUM_FALSE;
                        scar.ensureOpen();
                        ((Response) scar.event).setLogErrors(state);
                    }
                    Boolean obj2 = (Boolean) array[5];
                    if (obj2 == null) {
                        // The warnings flag is set through scar itself rather than on its event.
                        scar.setLogWarnings(TriState.ENUM_FAILURE);
                    } else {
                        scar.setLogWarnings(obj2.booleanValue() ? TriState.ENUM_TRUE : TriState.ENUM_FALSE);
                    }
                }
                return;
            }
            case 1: {
                Object result2 = method.invoke("", (Context) this.source);
                result2.getClass();
                Object[] array2 = (Object[]) result2;
                synchronized (scar) {
                    // This mode expects Long elements, not Integer: the retry delay at 0 and the
                    // maximum retries at 1.
                    long retryDelay = ((Long) array2[0]).longValue();
                    scar.ensureOpen();
                    ((Response) scar.event).setRetryDelayMseconds(retryDelay);
                    long maxRetries = ((Long) array2[1]).longValue();
                    scar.ensureOpen();
                    ((Response) scar.event).setMaxRetries(maxRetries);
                }
                return;
            }
            default: {
                // Here the source is the ClientConfig from the second constructor, and the result
                // holds the host name at 0 and the endpoint URL at 1.
                Object result3 = method.invoke("", ((ClientConfig) this.source).getHostName());
                result3.getClass();
                Object[] array3 = (Object[]) result3;
                synchronized (scar) {
                    String str = (String) array3[0];
                    scar.ensureOpen();
                    ((Response) scar.event).setHostName(str);
                    String str2 = (String) array3[1];
                    scar.ensureOpen();
                    ((Response) scar.event).setEndpointUrl(str2);
                }
                return;
            }
        }
    }
}
