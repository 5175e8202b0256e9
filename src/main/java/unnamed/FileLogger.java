/*
 * Holds the file that a log is written to.
 */
package unnamed;

import java.io.File;

/**
 * A log kept in a file.
 */
public final class FileLogger {
    public final File file;

    public FileLogger(File file) {
        this.file = file;
    }
}
