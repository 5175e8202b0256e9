/*
 * Gives access to the files a crash-reporting session writes and to its exit info and JSON
 * details.
 */
package unnamed;

import java.io.File;

import org.json.JSONObject;

// The files a crash-reporting session writes, and its exit info.
public interface Monitor {
    File getAppFile();

    File getOsFile();

    File getDeviceFile();

    File getMinidumpFile();

    File getSessionFile();

    File getMetadataFile();

    ExitInfo getExitInfo();

    JSONObject getEventJson();

    JSONObject getDetailsJson();
}
