package com.vm.diwalilakshmilwp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The editor: with "action" 2 it asks the system for a photo, copies it into the app's private
 * files and makes it the wallpaper's background ("back").
 */
public class MainActivity extends Activity {
    static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getIntExtra("action", 0) == 2) {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(pick, PICK_IMAGE);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = new File(getFilesDir(), "back_image");
            // The photo is opened before the file, so one that can't be read leaves the file as it was.
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                getSharedPreferences(Chooser.SHARED_PREFS_NAME, MODE_PRIVATE).edit().putString("back", file.getAbsolutePath()).commit();
            } catch (IOException | RuntimeException e) {
                Toast.makeText(this, "The photo could not be read", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
