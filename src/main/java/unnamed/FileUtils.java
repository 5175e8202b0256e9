/*
 * Builds the path of a named data store file under the application's files folder.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * AndroidX DataStore's file placement (bundled): a store's file lives in "datastore/" under the
 * application's files folder.
 */
public final class FileUtils {

    public static File getFile(Context context, String fileName) {
        // Uses the application context, so any Context gives the same path; "prefs.pb" becomes
        // <filesDir>/datastore/prefs.pb.
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
