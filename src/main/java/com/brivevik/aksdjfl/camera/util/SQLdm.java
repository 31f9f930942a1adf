package com.brivevik.aksdjfl.camera.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the app's copywriting database in place: on first start the prebuilt copywriting.db from
 * the assets is copied into the databases folder (the name litepal.xml gives); an existing copy
 * is left alone.
 */
public class SQLdm {
    private static final String DB_NAME = "copywriting.db";

    public void openDatabase(Context context) {
        File file = context.getDatabasePath(DB_NAME);
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException(DB_NAME + " can not be copied", e);
        }
    }
}
