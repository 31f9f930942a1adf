/*
 * Robolectric tests for the wallpaper lists, the banner and the preview download. serve starts a
 * local HTTP server that returns a small PNG for one path. await idles the main looper until a
 * condition holds, title reads the top bar, and grid lays a list out so its cells exist. The tests
 * open a banner page's list and a cell's preview, and check which slice of entries type 6 shows.
 * Another checks that the banner title follows the page, and the last downloads through the
 * preview into the image folder.
 */
package com.brivevik.aksdjfl.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.ImagePreviewActivity;
import com.brivevik.aksdjfl.camera.activity.MoreActivity;
import com.brivevik.aksdjfl.camera.util.Util;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sun.net.httpserver.HttpServer;
import com.youth.banner.Banner;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HomeWallpaperTest {
    /**
     * Decoded with flag 0, which is Base64.DEFAULT. This is the response body, and the saved file
     * must equal it byte for byte.
     */
    static final byte[] PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0);

    /** A server on this machine: /p.png answers the picture, anything else 404. */
    static HttpServer serve() throws Exception {
        // Port 0 lets the system choose a free port, which the test reads back from getAddress.
        // Backlog 0 means the system default.
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", x -> {
            boolean ok = x.getRequestURI().getPath().equals("/p.png");
            // A length of -1 sends headers with no body, which is used for the 404.
            x.sendResponseHeaders(ok ? 200 : 404, ok ? PNG.length : -1);
            if (ok) x.getResponseBody().write(PNG);
            x.close();
        });
        s.start();
        return s;
    }

    /** Idles the main looper until done holds, for up to 5 s, and asserts that it does. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of idle and a 50 ms sleep, about 5 s, so that work posted from other
        // threads gets run on the main looper.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    static String title(android.app.Activity a) {
        return ((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTitleView().getText().toString();
    }

    /** Lays the list out so its cells exist. */
    static RecyclerView grid(RecyclerView rv) {
        // Measure specs of 0 are UNSPECIFIED. A fixed 1080x6000 box then gives holders to as many
        // cells as fit.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    @Test
    public void bannerPageOpensItsWallpapersAndACellOpensThePreview() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner banner = main.findViewById(R.id.banner);
        banner.setCurrentItem(2, false); // the banner loops: adapter position 2 is page 1, 可爱
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // Adapter position 2 is the page chosen above. Its click starts MoreActivity for that
        // page.
        pages.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(main).getNextStartedActivity();
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, next).setup().get();
        assertEquals("可爱", title(more));
        RecyclerView rv = grid(more.findViewById(R.id.rv));
        // The list shows one cell for each entry in keai.json.
        assertEquals(new JSONArray(Util.getJson("keai.json")).length(), rv.getAdapter().getItemCount());
        // Cell 1 opens ImagePreviewActivity with the second entry's image URL in the image extra.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent preview = shadowOf(more).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("http://wallpaper-assets.example/k2.jpg", preview.getStringExtra("image"));
    }

    @Test
    public void slicingTypeShowsItsThirtyAndBannerTitleFollowsThePage() throws Exception {
        Intent six = new Intent(App.getContext(), MoreActivity.class).putExtra("type", 6);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, six).setup().get();
        assertEquals("壁纸素材", title(more));
        RecyclerView rv = grid(more.findViewById(R.id.rv));
        // Type 6 shows 30 cells that start at entry 30 of fengjing.json, so cell 0 opens entry
        // 30's img.
        assertEquals(30, rv.getAdapter().getItemCount());
        JSONArray all = new JSONArray(Util.getJson("fengjing.json"));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(all.getJSONObject(30).getString("img"), shadowOf(more).getNextStartedActivity().getStringExtra("image"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner banner = main.findViewById(R.id.banner);
        banner.setCurrentItem(4); // scrolled as a swipe would: page 3
        assertEquals("汽车", ((TextView) main.findViewById(R.id.tv1)).getText().toString());
    }

    @Test
    public void previewDownloadSavesThePictureIntoTheFolder() throws Exception {
        HttpServer server = serve();
        File folder = new File(App.getContext().getImgPath());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImagePreview.getInstance().setContext(main)
                .setImage("http://127.0.0.1:" + server.getAddress().getPort() + "/p.png")
                .setShowDownButton(true).setShowCloseButton(true).setFolderName(folder.getPath()).start();
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // button2 starts the download off the main thread. The toast comes later, so the test
        // waits for it.
        preview.findViewById(android.R.id.button2).performClick();
        File saved = new File(folder, "p.png");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertArrayEquals(PNG, Files.readAllBytes(saved.toPath()));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(saved.getPath()));
        // button1 must close the preview.
        preview.findViewById(android.R.id.button1).performClick();
        assertTrue(preview.isFinishing());
        server.stop(0);
    }
}
