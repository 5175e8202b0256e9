/*
 * Places each session's files in a folder named by the session id under a root folder.
 */
package unnamed;

import java.io.File;

// The crash reporter's files: one folder per session.
public final class FileStore {
    public final File root;

    public FileStore(File root) {
        this.root = root;
    }

    /**
     * Gives the path of a named file in the session's folder and makes that folder first, so the
     * file can be created at once.
     */
    public final File sessionFile(String sessionId, String name) {
        File dir = new File(root, sessionId);
        // The result of mkdirs is not checked, and an existing folder is left as it is.
        dir.mkdirs();
        return new File(dir, name);
    }
}
