/*
 * Reads the image and folder extras ImagePreview.start() sets; Glide shows the image, and download
 * copies Glide's fetched file into folder under the URI's last path segment, replacing any
 * same-named file, then toasts the saved path or 图片下载失败.
 */
package cc.shinichi.library;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;

/**
 * Stand-in for BigImageViewer's preview screen: shows the picture (android.R.id.icon), a close
 * button (button1) and a download button (button2) that saves the picture's file into the folder.
 */
public class ImagePreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        String image = i.getStringExtra("image");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView iv = new ImageView(this);
        iv.setId(android.R.id.icon);
        root.addView(iv, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(button(android.R.id.button1, "关闭", v -> finish()));
        root.addView(button(android.R.id.button2, "下载", v -> download(image, i.getStringExtra("folder"))));
        setContentView(root);
        Glide.with(this).load(image).into(iv);
    }

    private Button button(int id, String text, View.OnClickListener click) {
        Button b = new Button(this);
        b.setId(id);
        b.setText(text);
        b.setOnClickListener(click);
        return b;
    }

    private void download(String image, String folder) {
        Glide.with(this).download(image).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                File file = new File(folder, Uri.parse(image).getLastPathSegment());
                try {
                    new File(folder).mkdirs();
                    say("图片已保存到 " + Files.copy(resource.toPath(), file.toPath(), REPLACE_EXISTING));
                } catch (IOException e) {
                    say("图片下载失败");
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                say("图片下载失败");
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    private void say(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
