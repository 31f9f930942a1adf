/*
 * Robolectric tests, with native graphics, for the tool buttons, plus helpers that the other test
 * classes import. host starts MainActivity with a tab selected, and picture writes a blue image
 * with a red left quarter. route clicks a button, optionally picks items in the picker it started,
 * and returns the next start. stroke sends a down, move and up drag across a view. The tests
 * follow each button to its screen, and check the video player and the image editor's saved
 * stroke. They also check that the camera screen saves a delivered shot and nothing for a
 * cancelled one.
 */
package com.brivevik.aksdjfl.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevik.aksdjfl.camera.activity.*;
import com.brivevik.aksdjfl.camera.util.*;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import me.kareluo.imaging.IMGEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFramentTest {

    /**
     * Runs everything posted to the main looper, so starts and fragment transactions caused by a
     * click are done before the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's start with the given tab tapped: 5 is 工具 (HomeFrament), 6 is 修图 (Tab2Frament). */
    static MainActivity host(int tab) {
        // The tab is selected after setup and the looper idled, so the tab's fragment is attached
        // before callers search the fragment list.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QMUITabSegment) host.findViewById(R.id.tabs)).selectTab(tab);
        idle();
        return host;
    }

    /** A w x h picture in the public Pictures folder: blue, its left quarter red. */
    static File picture(String name, int w, int h) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(bitmap).drawRect(0, 0, w / 4f, h, red);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Ticks the given items in the picker the route started and presses 完成. */
    static void pick(Activity from, int... positions) {
        // getNextStartedActivity takes and removes the oldest recorded start, so the picker start
        // must be the next one not yet read. Each position's holder must already exist, or the
        // click throws.
        Activity picker = Robolectric.buildActivity(PickerMediaActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView rv = picker.findViewById(R.id.rv);
        for (int position : positions) {
            rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        picker.findViewById(R.id.top_bar_right_text).performClick();
        idle();
    }

    /** Clicks the button, picks if asked; the next screen's intent. */
    static Intent route(Activity host, int id, int... picks) {
        host.findViewById(id).performClick();
        idle();
        // With no picks, the returned start is the button's own. With picks, the picker's start
        // was used up by pick, so the start returned is the one that follows the picker.
        if (picks.length > 0) {
            pick(host, picks);
        }
        return shadowOf(host).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** A finger stroke across the middle of the view. */
    static void stroke(View view) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Action 0 is ACTION_DOWN, placed at 30% of the width. MOVE and UP go to 70%, all at
            // half the height, with event time 0.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.getWidth() * (action == 0 ? .3f : .7f), view.getHeight() / 2f, 0));
        }
    }

    @Test
    public void videoPlaysAndTheEditorSavesThePickedPicture() throws Exception {
        FragmentActivity host = host(5);
        ((RecyclerView) host.findViewById(R.id.rv)).findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        Activity player = Robolectric.buildActivity(SimplePlayer.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("海边日落", ((QMUITopBarLayout) player.findViewById(R.id.topbar)).getTitleView().getText().toString());
        assertEquals("http://video-assets.example/video/2.mp4", shadowOf((VideoView) player.findViewById(R.id.video)).getVideoPath());

        File source = picture("a.png", 200, 100);
        // qib2 picks item 0, the only picture, and leads to IMGEditActivity with the source URI
        // and the path to save to.
        Intent edit = route(host, R.id.qib2, 0);
        assertEquals(Uri.fromFile(source), edit.getParcelableExtra("IMAGE_URI"));
        String dest = edit.getStringExtra("IMAGE_SAVE_PATH");
        IMGEditActivity editor = Robolectric.buildActivity(IMGEditActivity.class, edit).setup().get();
        idle();
        ViewGroup root = (ViewGroup) ((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0);
        // Child 0 takes the drag and clicking child 1 saves, which must set RESULT_OK.
        stroke(root.getChildAt(0));
        root.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Pixel (100,50) lies in the blue part, since the red quarter ends at column 50, so a
        // strong red there comes from the drawn stroke.
        assertTrue(Color.red(BitmapFactory.decodeFile(dest).getPixel(100, 50)) > 200);
        // Delivers the editor's result to the host by hand. The host must answer with a toast
        // naming the save path.
        shadowOf(host).receiveResult(edit, Activity.RESULT_OK, null);
        idle();
        assertEquals("已保存到" + dest, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraKeepsADeliveredShotAndNothingOfACancelledOne() {
        File folder = new File(App.getContext().getImgPath());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        Intent shot = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        shadowOf(camera).receiveResult(shot, Activity.RESULT_CANCELED, null);
        assertTrue(camera.isFinishing());
        // The image folder must be empty at the start, so a cancelled shot leaves 0 files.
        assertEquals(0, folder.list().length);

        camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // The shot comes back as a 40x30 bitmap in the data extra, which is the form
        // ACTION_IMAGE_CAPTURE returns when no output file is given.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivityForResult().intent, Activity.RESULT_OK, photo);
        File[] kept = folder.listFiles();
        assertEquals(1, kept.length);
        assertEquals(40, BitmapFactory.decodeFile(kept[0].getPath()).getWidth());
        assertEquals("已保存到" + kept[0].getPath(), ((TextView) camera.findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void toolButtonsReachTheirScreens() throws Exception {
        // A 400x300 picture, so the scaled size checked at the end is exact.
        String path = picture("a.png", 400, 300).getPath();
        FragmentActivity host = host(5);
        // qib1 must open the editor in mode 1 with filter 1, and qib3 in mode 2.
        Intent filter = route(host, R.id.qib1, 0);
        assertEquals(path, filter.getStringExtra("path"));
        assertEquals(1, filter.getIntExtra("mode", -1));
        assertEquals(1, filter.getIntExtra("filterPosition", -1));
        assertEquals(2, route(host, R.id.qib3, 0).getIntExtra("mode", -1));
        assertOpens(MattingActivity.class, route(host, R.id.qib4, 0));
        // Sampled by 4 to fit half the 320x470 screen.
        Bitmap cut = ThisUtils.pictureBitmap;
        assertEquals("100x75", cut.getWidth() + "x" + cut.getHeight());
        // qib5 and qibxj start their screens directly, so no picker step is needed.
        assertOpens(JigsawModelActivity.class, route(host, R.id.qib5));
        assertOpens(CameraActivity.class, route(host, R.id.qibxj));
    }
}
