/*
 * A single-method interface, so a lambda can supply the directory.
 */
package unnamed;

import java.io.File;

/**
 * Gives the directory a disk cache keeps its files in (Volley's DiskBasedCache.FileSupplier).
 */
public interface CacheFileProvider {
    File getCacheFile();
}
