/*
 * resolve builds root/subdirectory/name without touching the disk. For example, root /data,
 * subdirectory events and name a.log give /data/events/a.log.
 */
package unnamed;

import java.io.File;

/**
 * The directory logs are kept in, one subdirectory per kind of log.
 */
public final class LogDirectory {
    public final File root;

    public LogDirectory(File root) {
        this.root = root;
    }

    public final File resolve(String name, String subdirectory) {
        return new File(new File(this.root, subdirectory), name);
    }
}
