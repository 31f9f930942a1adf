/*
 * Tests the 修图 tab's tools in the host at tab 6. These are the compression screen with its
 * quality, size, fixed-size and format modes, the doodle screen, and the routes to the picture
 * editor and MineActivity. compress() presses start and waits for the success toast naming the
 * count. It then moves the newest run folder out of CompressPctures, so each call sees only its
 * own output. compressing() builds the compression screen straight on one file. size() and
 * decode() read outputs back for checking.
 */
package com.brivevik.aksdjfl.camera;

import static com.brivevik.aksdjfl.camera.HomeFramentTest.*;
import static com.brivevik.aksdjfl.camera.HomeWallpaperTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.view.View;
import android.widget.*;

import androidx.fragment.app.FragmentActivity;

import com.brivevik.aksdjfl.camera.activity.*;
import com.brivevik.aksdjfl.camera.entity.MediaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.File;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Tab2FramentTest {

    /** Presses start, waits for the report; the run's files, moved out of the catalog. */
    static File[] compress(CompressPicturesActivity activity, int count) throws Exception {
        // Reset so a toast left from an earlier run cannot satisfy the wait.
        ShadowToast.reset();
        activity.findViewById(R.id.ib_compress_pictures_start).performClick();
        // String.valueOf turns a missing toast into "null", so contains() works before any toast
        // exists.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("处理成功" + count + "个"));
        File runs = new File(App.getContext().getFileCatalog(), "CompressPctures");
        File moved = new File(runs.getParent(), "run" + System.nanoTime());
        // Renaming the run folder away keeps listFiles()[0] pointing at the next run; the assert
        // fails the test if the move fails.
        assertTrue(runs.listFiles()[0].renameTo(moved));
        File[] files = moved.listFiles();
        // listFiles has no set order; sorting gives Compress0, Compress1.
        Arrays.sort(files);
        return files;
    }

    /** The compression screen opened on the given picture. */
    static CompressPicturesActivity compressing(File picture) {
        // The selectData extra carries the picked pictures as MediaModels.
        ArrayList<MediaModel> picked = new ArrayList<>(Arrays.asList(new MediaModel(picture.getPath())));
        return Robolectric.buildActivity(CompressPicturesActivity.class,
                new Intent().putParcelableArrayListExtra("selectData", picked)).setup().get();
    }

    static Bitmap decode(File file) {
        return BitmapFactory.decodeFile(file.getPath());
    }

    static String size(File file) {
        Bitmap bitmap = decode(file);
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    static void check(Activity activity, int id) {
        ((RadioButton) activity.findViewById(id)).setChecked(true);
    }

    @Test
    public void yasuoCompressesTwoPickedPicturesByQuality() throws Exception {
        picture("a.png", 40, 20);
        picture("b.jpg", 40, 20);
        FragmentActivity host = host(6);
        // Both pictures are picked; outputs are named by pick order and come out as .jpg even from
        // the PNG, keeping 40x20.
        Intent intent = route(host, R.id.yasuo, 0, 1);
        CompressPicturesActivity activity = Robolectric.buildActivity(CompressPicturesActivity.class, intent).setup().get();
        File[] files = compress(activity, 2);
        assertEquals(2, files.length);
        assertEquals("Compress0.jpg", files[0].getName());
        assertEquals("Compress1.jpg", files[1].getName());
        assertEquals("40x20", size(files[1]));
    }

    @Test
    public void sizesAndFormatsFollowTheChosenMode() throws Exception {
        CompressPicturesActivity activity = compressing(picture("a.png", 400, 200));
        TextView width = activity.findViewById(R.id.et_compress_pictures1), height = activity.findViewById(R.id.et_compress_pictures2);

        // Mode 4 checks rb7 and shows the size row; with no side given, start refuses.
        check(activity, R.id.rb_compress_pictures4);
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_compress_pictures7)).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_compress_pictures2).getVisibility());
        activity.findViewById(R.id.ib_compress_pictures_start).performClick();
        assertEquals("请指定高度或宽度！", ShadowToast.getTextOfLatestToast());
        width.setText("100");
        // Width 100 on 400x200 keeps 2:1, giving 100x50.
        assertEquals("100x50", size(compress(activity, 1)[0]));

        check(activity, R.id.rb_compress_pictures5);
        width.setText("50");
        height.setText("50");
        // 400x200 into 50x50 is cut to 1:1 around the centre: source x 100..300 remains, so output
        // x 1 maps to about source x 104.
        File fixed = compress(activity, 1)[0];
        assertEquals("50x50", size(fixed));
        // Cut to the ratio, not stretched: the picture's red left quarter falls outside.
        assertTrue(Color.red(decode(fixed).getPixel(1, 25)) < 50);

        check(activity, R.id.rb_compress_pictures2);
        check(activity, R.id.rb_compress_pictures3);
        // With rb2 and rb3 checked the output is .webp.
        assertEquals("Compress0.webp", compress(activity, 1)[0].getName());
    }

    @Test
    public void aPictureNamedWithoutADotIsSavedAsJpg() throws Exception {
        // A source name without an extension still yields a .jpg output.
        assertEquals("Compress0.jpg", compress(compressing(picture("c", 40, 20)), 1)[0].getName());
    }

    @Test
    public void aSecondPressWhileCompressingLeavesNoLoadingDialogShowing() throws Exception {
        View start = compressing(picture("a.png", 40, 20)).findViewById(R.id.ib_compress_pictures_start);
        ShadowToast.reset();
        start.performClick();
        start.performClick();
        // Two presses give two toasts; afterwards every dialog ever shown must be closed, so no
        // loading dialog stays open.
        await(() -> ShadowToast.shownToastCount() == 2);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void tuyaDoodleSavesADrawingThatDiffersFromThePicture() throws Exception {
        File source = picture("a.png", 200, 100);
        Intent intent = route(host(6), R.id.tuya, 0);
        // The doodle route passes the picked picture's path as camera_path and type 3.
        assertEquals(source.getPath(), intent.getStringExtra("camera_path"));
        assertEquals(3, intent.getIntExtra("type", 0));
        DrawBaseActivity2 activity = Robolectric.buildActivity(DrawBaseActivity2.class, intent).setup().get();
        idle();
        stroke(activity.findViewById(R.id.iv));
        activity.findViewById(R.id.top_bar_right_text).performClick();
        // The toast has no space after 已保存到, so stripping it leaves the bare path; the file lands
        // directly in getImgPath().
        String saved = ShadowToast.getTextOfLatestToast().replace("已保存到", "");
        assertEquals(App.getContext().getImgPath(), new File(saved).getParent());
        // The source stays blue at its centre while the saved drawing is strongly red there, so
        // the drawing went to a new file.
        assertEquals(Color.BLUE, decode(source).getPixel(100, 50));
        assertTrue(Color.red(decode(new File(saved)).getPixel(100, 50)) > 200);
    }

    @Test
    public void editorAndSettingsRoutes() throws Exception {
        picture("a.png", 40, 20);
        FragmentActivity host = host(6);
        // Each pair is a button id and the mode extra PictureEditorActivity must get; the default
        // -1 exposes a missing extra.
        int[][] modes = {{R.id.caijian, 2}, {R.id.lvjing, 1}, {R.id.text, 0}, {R.id.tiezhi, 3}};
        for (int[] mode : modes) {
            Intent intent = route(host, mode[0], 0);
            assertOpens(PictureEditorActivity.class, intent);
            assertEquals(mode[1], intent.getIntExtra("mode", -1));
        }
        assertOpens(MineActivity.class, route(host, R.id.setting));
    }
}
