/*
 * No logic of its own: every field is public and mutable and starts as null or false.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

// Loads the ads signal program's response for the app, retrying on its executor while enabled.
public final class ProgramScheduler {
    public Context context;
    public ProgramResponse response;
    public boolean enabled;
    public ExecutorService executor;
    public Future future;
}
