package com.brivevik.aksdjfl.camera;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;


import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Steps the matting and collage tests share: the home page's buttons, files, tips. */
final class Screens {

    /** The app's 工具 tab (HomeFrament), its button qib clicked. */
    static FragmentActivity home(int qib) {
        FragmentActivity host = HomeFramentTest.host(5);
        host.findViewById(qib).performClick();
        HomeFramentTest.idle();
        return host;
    }

    /** A 100x100 PNG in DCIM: the colours as stripes, left to right. */
    static void picture(String name, long time, int... colors) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            new Canvas(bitmap).drawRect(i * 100f / colors.length, 0, (i + 1) * 100f / colors.length, 100, paint);
        }
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(time);
    }

    /** The next screen `from` starts, waiting up to 5 s. */
    static Intent next(Activity from) throws InterruptedException {
        Intent intent = null;
        for (int i = 0; i < 50 && intent == null; i++, Thread.sleep(100)) {
            HomeFramentTest.idle();
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    /** The picture the latest toast names, in the app's folder. */
    static Bitmap saved(String extension) {
        String path = ShadowToast.getTextOfLatestToast().replace("已保存到 ", "");
        assertTrue(path, path.startsWith(App.getContext().getImgPath()) && path.endsWith(extension));
        return BitmapFactory.decodeFile(path);
    }

    /** The text of the latest tip dialog. */
    static String tip() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
