package com.brivevik.aksdjfl.camera.util;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetsDataUtils {

    /**
     * The text of the asset file fileName, UTF-8. Assets are stored under their names
     * percent-encoded (Uri.encode), as the build's aapt takes only ASCII names (男生 and the like).
     */
    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(Uri.encode(fileName))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("asset " + fileName + " can not be read", e);
        }
    }
}
