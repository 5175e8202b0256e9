/*
 * Lets the user pick an image through the system content picker and saves it as the app's custom
 * color list image. onCreate only launches the picker and shows no layout of its own.
 * onActivityResult copies the chosen content into a private file and sets the preference named by
 * the starting intent's EXTRA_PREFERENCE_KEY extra to "CUSTOM". It then closes itself.
 */
package com.briteren.android.cards.preferences.colorlist;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ColorListPreferenceHelperActivity extends AppCompatActivity {
    /**
     * Request code that lets onActivityResult recognise the picker's reply.
     */
    private static final int SELECT_IMAGE = 10033;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The MIME filter limits the picker to images of any subtype.
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, SELECT_IMAGE);
    }

    /**
     * Copies in chunks of up to 16384 bytes until read reports end of stream with -1. Errors are
     * printed rather than thrown, so the caller cannot tell whether the copy completed.
     */
    private static void copyStream(InputStream input, OutputStream output) {
        byte[] buffer = new byte[16384];
        int bytesRead;
        try {
            while ((bytesRead = input.read(buffer)) != -1) {
                try {
                    // Only the bytesRead part of the buffer is written, because the last chunk is
                    // usually shorter than the buffer.
                    output.write(buffer, 0, bytesRead);
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        switch(requestCode) {
            case SELECT_IMAGE:
                // A cancelled pick leaves both the stored file and the preference unchanged.
                if(resultCode == RESULT_OK){
                    Uri selectedImageUri = imageReturnedIntent.getData();

                    // The fixed file name means each new pick overwrites the previous custom
                    // image.
                    File customFile = new File(getFilesDir().getAbsolutePath(), "color_list_custom");

                    try {
                        InputStream is = getContentResolver().openInputStream(selectedImageUri);
                        OutputStream os = new FileOutputStream(customFile);
                        copyStream(is, os);
                    }
                    catch(Exception e) {
                        // Any failure while opening or copying is only printed, and the preference
                        // below is still set to "CUSTOM".
                        e.printStackTrace();
                    }

                    String key = getIntent().getStringExtra("EXTRA_PREFERENCE_KEY");
                    SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(this).edit();
                    ed.putString(key, "CUSTOM");
                    ed.commit();
                }
        }
        // Runs for every request code and result, including a cancelled pick, so this helper never
        // stays open after the picker returns.
        finish();
    }
}
