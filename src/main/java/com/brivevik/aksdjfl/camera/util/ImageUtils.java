package com.brivevik.aksdjfl.camera.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Parcelable;

import com.brivevik.aksdjfl.camera.entity.MediaModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Saves the bitmap as a new JPG in folder (made when missing) and returns its path.
     */
    public static String saveBitmapJPG(Context context, Bitmap bitmap, String folder) {
        FileUtils.createFolder(folder);
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, System.currentTimeMillis() + "_" + i + ".jpg");
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException("can not save " + file, e);
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return file.getAbsolutePath();
    }

    /**
     * The file path of a picked item, or null when it has none.
     */
    public static String getImageAbsolutePath(Context context, Parcelable item) {
        if (item instanceof MediaModel) {
            String path = ((MediaModel) item).getPath();
            return path != null && new File(path).isFile() ? path : null;
        }
        return null;
    }

    /**
     * The picture scaled to width w or, when w is 0, to height h, its ratio kept; null for a file
     * that can't be decoded.
     */
    public static Bitmap getSmallBitmap(String path, int w, int h) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return null;
        }
        int width = w > 0 ? w : Math.max(1, Math.round(source.getWidth() * (float) h / source.getHeight()));
        int height = w > 0 ? Math.max(1, Math.round(source.getHeight() * (float) w / source.getWidth())) : h;
        return Bitmap.createScaledBitmap(source, width, height, true);
    }

    /**
     * The picture at exactly w x h: the part of it with that ratio, centred, is scaled rather than
     * the whole picture stretched; null for a file that can't be decoded.
     */
    public static Bitmap getRatioBitmap(String path, float w, float h) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return null;
        }
        int cropWidth = source.getWidth();
        int cropHeight = source.getHeight();
        if (cropWidth * h > cropHeight * w) {
            cropWidth = Math.max(1, Math.round(cropHeight * w / h));
        } else {
            cropHeight = Math.max(1, Math.round(cropWidth * h / w));
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - cropWidth) / 2, (source.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
        return Bitmap.createScaledBitmap(cropped, Math.round(w), Math.round(h), true);
    }
}
