/*
 * Unlike the Imaging library's editor, which offers colours, mosaic, text, cropping and rotation,
 * this stub only draws a fixed red 12-pixel freehand line in bitmap coordinates. 完成 writes the
 * result as a full-quality JPEG.
 */
package me.kareluo.imaging;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the Imaging library's IMGEditActivity (not served): shows the picture at the file
 * URI IMAGE_URI, draws on it with a finger, and 完成 writes it as a JPG to IMAGE_SAVE_PATH and
 * returns RESULT_OK.
 */
public class IMGEditActivity extends Activity {
    private final float[] last = new float[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(((Uri) getIntent().getParcelableExtra("IMAGE_URI")).getPath(), options);
        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(12);
        paint.setStrokeCap(Paint.Cap.ROUND);
        image.setOnTouchListener((v, event) -> {
            float[] point = {event.getX(), event.getY()};
            Matrix inverse = new Matrix();
            image.getImageMatrix().invert(inverse);
            inverse.mapPoints(point);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                System.arraycopy(point, 0, last, 0, 2);
            }
            new Canvas(bitmap).drawLine(last[0], last[1], point[0], point[1], paint);
            System.arraycopy(point, 0, last, 0, 2);
            image.invalidate();
            return true;
        });
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            try (FileOutputStream out = new FileOutputStream(getIntent().getStringExtra("IMAGE_SAVE_PATH"))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            setResult(RESULT_OK);
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(image, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(done);
        setContentView(root);
    }
}
