/*
 * Stores the context, repo context and session key it is built with, and collects writes in a
 * plain list.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// A database's on-device store, by session key (its SqlPersistenceStorageEngine); kept in memory here: writes live as long as the process.
public final class SessionStorage {
    public final Context context;
    public final RepoContext repoContext;
    public final String sessionKey;
    /**
     * A plain ArrayList, empty at start; nothing here bounds or trims it.
     */
    public final List<Record2> writes = new ArrayList<>();

    public SessionStorage(Context context, RepoContext repoContext, String sessionKey) {
        this.context = context;
        this.repoContext = repoContext;
        this.sessionKey = sessionKey;
    }
}
