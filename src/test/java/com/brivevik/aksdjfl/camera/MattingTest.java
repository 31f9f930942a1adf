/*
 * Tests MattingActivity's three area tools: a picked picture cut along tapped corners and saved as
 * a PNG through PsSaveActivity, undo and redo of tapped corners, the drag and tap tools, and the
 * behaviour of back and save. All pictures are 100x100, and touch() turns picture pixels into view
 * coordinates. Because of that, each tap or drag names the same picture pixel whatever size the
 * view gets. tool() presses one entry of the tool list and idles, and start() builds the screen on
 * a plain red picture.
 */
package com.brivevik.aksdjfl.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevik.aksdjfl.camera.Matting.MattingView;
import com.brivevik.aksdjfl.camera.activity.MattingActivity;
import com.brivevik.aksdjfl.camera.activity.PsSaveActivity;
import com.brivevik.aksdjfl.camera.util.ThisUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MattingTest {

    @Test
    public void qib4PolygonOfTapsIsSavedAsATransparentPng() throws Exception {
        // Two colours make two stripes: x 0..50 red and x 50..100 blue.
        Screens.picture("p.png", 1_000_000, Color.RED, Color.BLUE);
        FragmentActivity host = Screens.home(R.id.qib4);
        HomeFramentTest.pick(host, 0);
        // The intent the home tab started after the pick is replayed, so the matting screen opens
        // on the picked file.
        MattingActivity matting = Robolectric.buildActivity(MattingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        HomeFramentTest.idle();
        tool(matting, 1);
        View view = matting.findViewById(R.id.matting_view);
        // Corners (10,10), (90,10) and (10,90) form a triangle; a pixel is inside when x + y <
        // 100.
        tap(view, 10, 10);
        tap(view, 90, 10);
        tap(view, 10, 90);
        matting.findViewById(R.id.top_bar_right_image).performClick();
        // Polls up to 5 s for the screen the save button starts.
        Intent save = Screens.next(matting);
        PsSaveActivity saver = Robolectric.buildActivity(PsSaveActivity.class, save).setup().get();
        saver.findViewById(R.id.top_bar_right_text).performClick();
        Bitmap png = Screens.saved(".png");
        // (20,20) has x + y = 40 and (60,20) has 80, both inside the triangle, so they keep red
        // and blue; (80,80) has 160, outside, so it is transparent.
        assertEquals(Color.RED, png.getPixel(20, 20));
        assertEquals(Color.BLUE, png.getPixel(60, 20));
        assertEquals(0, Color.alpha(png.getPixel(80, 80)));
        // Feeds PsSaveActivity's result back to the matting screen, which then finishes.
        shadowOf(matting).receiveResult(save, shadowOf(saver).getResultCode(), shadowOf(saver).getResultIntent());
        assertTrue(matting.isFinishing());
    }

    @Test
    public void stepsUndoAndRedoAndEachToolClosesAnArea() {
        MattingActivity matting = start();
        MattingView view = matting.findViewById(R.id.matting_view);
        View undo = matting.findViewById(R.id.qib_undo);
        View redo = matting.findViewById(R.id.qib_redo);
        RecyclerView tools = tool(matting, 1);
        // Children of the tool list are the tool labels in order; the chosen label turns #EC9FEB.
        assertEquals(Color.parseColor("#EC9FEB"), ((TextView) tools.getChildAt(1)).getCurrentTextColor());
        tap(view, 10, 10);
        tap(view, 90, 10);
        // Two corners do not close an area; the third does, and undo of it reopens the area.
        assertFalse(view.canComplete());
        tap(view, 10, 90);
        assertTrue(view.canComplete());
        undo.performClick();
        assertFalse(view.canComplete());
        assertTrue(redo.isEnabled());
        redo.performClick();
        assertTrue(view.canComplete());
        assertFalse(redo.isEnabled());
        undo.performClick();
        // A new corner after an undo drops the redo step.
        tap(view, 50, 90);
        assertFalse(redo.isEnabled());

        tool(matting, 0);
        // Choosing another tool starts a fresh step history, so undo is disabled.
        assertFalse(undo.isEnabled());
        // Tool 0 takes the same triangle as one drag, closed on ACTION_UP.
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_MOVE, 90, 10);
        touch(view, MotionEvent.ACTION_MOVE, 10, 90);
        touch(view, MotionEvent.ACTION_UP, 10, 90);
        assertTrue(undo.isEnabled());
        Bitmap cut = view.getMattingImage();
        assertEquals(Color.RED, cut.getPixel(20, 20));
        assertEquals(0, Color.alpha(cut.getPixel(80, 80)));

        // Tool 2 keeps nothing until a tap; a tap at (25,25) keeps (10,10) but not (60,60).
        tool(matting, 2);
        assertEquals(0, Color.alpha(view.getMattingImage().getPixel(10, 10)));
        tap(view, 25, 25);
        cut = view.getMattingImage();
        assertEquals(Color.RED, cut.getPixel(10, 10));
        assertEquals(0, Color.alpha(cut.getPixel(60, 60)));

        // Back while a tool is active resets the view instead of closing the screen.
        matting.onBackPressed();
        assertTrue(view.canBack());
        assertFalse(view.canComplete());
        assertFalse(matting.isFinishing());
    }

    @Test
    public void saveWithoutAnAreaAsksForOneAndWithoutAToolCloses() {
        MattingActivity matting = start();
        tool(matting, 1);
        tap(matting.findViewById(R.id.matting_view), 10, 10);
        // One corner is no area, so save shows a tip and starts nothing.
        matting.findViewById(R.id.top_bar_right_image).performClick();
        HomeFramentTest.idle();
        assertEquals("请先绘制抠图区域", Screens.tip());
        assertNull(shadowOf(matting).getNextStartedActivity());
        assertFalse(matting.isFinishing());
        matting.onBackPressed();
        // After back has reset the tool, save just closes the screen.
        matting.findViewById(R.id.top_bar_right_image).performClick();
        HomeFramentTest.idle();
        assertTrue(matting.isFinishing());
    }

    private static MattingActivity start() {
        // touch() assumes this 100x100 size; the bitmap is set before the activity is built.
        ThisUtils.pictureBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        ThisUtils.pictureBitmap.eraseColor(Color.RED);
        MattingActivity matting = Robolectric.buildActivity(MattingActivity.class).setup().get();
        HomeFramentTest.idle();
        return matting;
    }

    private static RecyclerView tool(MattingActivity matting, int position) {
        RecyclerView tools = matting.findViewById(R.id.recycler_picture_matting);
        // getChildAt counts only laid-out children, so a position works only while that tool is on
        // screen.
        tools.getChildAt(position).performClick();
        HomeFramentTest.idle();
        return tools;
    }

    private static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /** A touch at picture pixel (x, y) of the 100x100 picture, fitted and centred in the view. */
    private static void touch(View view, int action, float x, float y) {
        // Example: a 400x600 view gives scale 4, x offset 0 and y offset (600 - 400) / 2 = 100, so
        // picture pixel (10,90) becomes view point (40,460).
        float scale = Math.min(view.getWidth(), view.getHeight()) / 100f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                (view.getWidth() - 100 * scale) / 2 + x * scale, (view.getHeight() - 100 * scale) / 2 + y * scale, 0));
    }
}
