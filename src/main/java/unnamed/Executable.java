/*
 * Single-method supplier of a File, so a lambda can implement it.
 */
package unnamed;

import java.io.File;

/** Supplies a file when asked. */
public interface Executable {
    File getFile();
}
