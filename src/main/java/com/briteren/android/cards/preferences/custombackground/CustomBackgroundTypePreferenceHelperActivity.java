/*
 * An activity with no layout that launches a GET_CONTENT image picker on first creation. Its
 * result callback starts the copy on a new thread, stores the chosen background type under the
 * intent's key, and finishes.
 */
package com.briteren.android.cards.preferences.custombackground;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.BackgroundType;
import unnamed.PreferenceStore;

/**
 * Opened by the background dialog's "Custom image" entry: lets the user pick an image, copies it
 * to the app's "color_list_custom" file, sets the preference named by EXTRA_PREFERENCE_KEY to the
 * custom image (or back to the theme colour when nothing is picked) and closes.
 * (The first commit's form of this result callback is ActionHandler.onActivityResult with
 * CustomBackgroundLoader kind 1 doing the copy; neither is in the build.)
 */
public class CustomBackgroundTypePreferenceHelperActivity extends AppCompatActivity {
    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the result API requires; a re-created activity still receives the pending result.
     */
    private final ActivityResultLauncher<Intent> imagePicker = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                String key = getIntent().getStringExtra("EXTRA_PREFERENCE_KEY");
                BackgroundType backgroundType;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Uri uri = result.getData().getData();
                    // The copy runs off the main thread; each pick replaces the previous file.
                    File file = new File(getFilesDir().getAbsolutePath(), "color_list_custom");
                    InputStream input;
                    try {
                        // openInputStream reports content that cannot be opened as
                        // FileNotFoundException, an IOException, so input stays null and the copy
                        // is skipped.
                        input = getContentResolver().openInputStream(uri);
                    } catch (IOException e) {
                        input = null;
                    }
                    if (input != null) {
                        // A separate effectively final local is needed because the lambda cannot
                        // capture input, which is assigned in two places.
                        InputStream source = input;
                        new Thread(() -> copyToFile(source, file)).start();
                    }
                    backgroundType = BackgroundType.USE_CUSTOM_IMAGE;
                } else {
                    backgroundType = BackgroundType.USE_THEME_BACKGROUND_COLOR;
                }
                SharedPreferences.Editor editor = PreferenceStore.getInstance().getPreferences().edit();
                editor.putString(key, backgroundType.toString());
                // apply writes to disk in the background, so finish does not wait for it.
                editor.apply();
                finish();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a configuration change the result is delivered to the re-created activity, so
        // launching again would open a second picker.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            imagePicker.launch(intent);
        }
    }

    private static void copyToFile(InputStream input, File file) {
        // try-with-resources closes both streams, the output first, even when a read or write
        // fails.
        try (InputStream in = input; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[16384];
            int read;
            // read returns -1 at the end of the stream, and only the bytes actually read are
            // written.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
