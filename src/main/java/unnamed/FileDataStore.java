/*
 * Keeps one process-wide record of the files that stores have open, guarded by a shared lock.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The files that file-backed data stores have open (absolute paths), so that two stores never
 * use one file at once; guarded by activeFilesLock. A store removes its file when it is closed.
 */
public final class FileDataStore {
    /**
     * Set is not synchronized itself, so every read or change must hold activeFilesLock; insertion
     * order is kept.
     */
    public static final Set activeFiles = new LinkedHashSet();
    public static final Object activeFilesLock = new Object();
}
