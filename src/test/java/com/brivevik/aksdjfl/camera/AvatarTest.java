/*
 * Robolectric tests of the avatar path. One walks from the avatar categories on the home screen to
 * a category's list, then to the download screen of its first avatar, checking the intent each
 * step sends. The other serves pictures from a local HTTP server and checks that the download
 * screen saves a real JPG on success and only shows a toast on failure. The grid, title, await and
 * serve helpers come from HomeWallpaperTest.
 */
package com.brivevik.aksdjfl.camera;

import static com.brivevik.aksdjfl.camera.HomeWallpaperTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevik.aksdjfl.camera.activity.DownloadAvatarActivity;
import com.brivevik.aksdjfl.camera.activity.MoretxActivity;
import com.brivevik.aksdjfl.camera.entity.Bzmodel;
import com.brivevik.aksdjfl.camera.fragment.Tab3Fragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

    static File[] jpgs() {
        // Lists only .jpg files in the app's picture folder; File.listFiles returns null when the
        // folder is absent.
        return new File(App.getContext().getImgPath()).listFiles((d, n) -> n.endsWith(".jpg"));
    }

    static DownloadAvatarActivity open(String url) {
        Intent i = new Intent(App.getContext(), DownloadAvatarActivity.class).putExtra("url", url);
        // setup runs create, start and resume, so the activity is resumed before the test touches
        // it.
        return Robolectric.buildActivity(DownloadAvatarActivity.class, i).setup().get();
    }

    @Test
    public void categoryOpensItsAvatarsAndAnAvatarOpensItsDownload() throws Exception {
        MainActivity main = HomeFramentTest.host(2);
        RecyclerView categories = grid(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Tab3Fragment).findFirst().get().requireView().findViewById(R.id.rv));
        MoretxActivity tx = null;
        // Each category opens the screen of its own title; the last is 可爱.
        for (int i = 0; i < 10; i++) {
            categories.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Idling the main looper runs anything the click queued, so the started intent is
            // recorded before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            tx = Robolectric.buildActivity(MoretxActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            assertEquals(Bzmodel.getlist1().get(i).title, title(tx));
        }
        RecyclerView rv = tx.findViewById(R.id.recycler_view);
        // Waits until the category has loaded its 50 avatars and the loading dialog has closed.
        await(() -> rv.getAdapter().getItemCount() == 50 && !ShadowDialog.getLatestDialog().isShowing());
        grid(rv).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("http://avatar-uploads.example/h101.jpg",
                shadowOf(tx).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void downloadSavesTheAvatarAsJpgOrSaysItFailed() throws Exception {
        HttpServer server = serve();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        DownloadAvatarActivity failed = open(base + "/gone.png");
        await(() -> "头像下载失败，请关闭当前界面重试！".equals(ShadowToast.getTextOfLatestToast()));
        failed.findViewById(R.id.tv_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A failed load must save nothing, and counting zero here also makes the later count of
        // one exact.
        assertEquals(0, jpgs().length);

        DownloadAvatarActivity ok = open(base + "/p.png");
        await(() -> ((ImageView) ok.findViewById(R.id.iv_image)).getDrawable() != null);
        ok.findViewById(R.id.tv_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, jpgs().length);
        byte[] jpg = Files.readAllBytes(jpgs()[0].toPath());
        // A width of 1 and the FF D8 start-of-image marker show that the saved file is a decodable
        // JPEG, whatever format was served.
        assertEquals(1, BitmapFactory.decodeByteArray(jpg, 0, jpg.length).getWidth());
        assertEquals((byte) 0xFF, jpg[0]);
        assertEquals((byte) 0xD8, jpg[1]);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ok.isFinishing());
        server.stop(0);
    }
}
