/*
 * Writes a crash-report session's user id and custom keys as JSON files in the session's folder,
 * and turns rollouts into a JSON array string. Each write opens the file fresh, so it replaces the
 * old content. If a write fails, the file is deleted so that no partly written file is left. The
 * writer is closed whether the write succeeded or not.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

// Saves a crash-report session's user id, custom keys and rollouts as JSON files in its folder.
public final class MetadataStore {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public final FileStore fileStore;

    public MetadataStore(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    public final void writeUserId(String sessionId, String userId) {
        // Writes a one-key object, for example {"userId":"u1"}, to the session's "user-data" file.
        write(fileStore.sessionFile(sessionId, "user-data"), new JSONObject(java.util.Collections.singletonMap("userId", userId)).toString());
    }

    public final void writeKeys(String sessionId, Map keys, boolean internal) {
        // The internal flag picks "internal-keys" or "keys", so both key sets live in separate
        // files of the same session.
        write(fileStore.sessionFile(sessionId, internal ? "internal-keys" : "keys"), new JSONObject(keys).toString());
    }

    /**
     * Only builds the string and writes nothing; the caller stores it.
     */
    public static String toJson(List rollouts) {
        return new JSONArray(rollouts).toString();
    }

    public static void deleteCorruptFile(File file) {
        if (file.exists()) {
            // The result of delete is ignored, so a file that cannot be removed stays in place
            // without any error being reported.
            file.delete();
        }
    }

    private static void write(File file, String json) {
        Writer writer = null;
        try {
            // FileOutputStream truncates, so the old content is lost before the new text is
            // written; if opening fails, writer stays null.
            writer = new OutputStreamWriter(new FileOutputStream(file), CHARSET);
            writer.write(json);
            writer.flush();
        } catch (Exception e) {
            // Any failure, including one during opening, lands here and removes the file.
            deleteCorruptFile(file);
        } finally {
            // Runs on success and failure alike, with writer possibly still null.
            Preconditions2.closeQuietly(writer);
        }
    }
}
