/*
 * Reads the IO dispatcher once at class load and keeps it in a static field.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' Dispatchers.IO, as a field.
 */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
