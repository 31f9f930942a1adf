/*
 * Robolectric tests, with native graphics, for the collage flow, using helpers from Screens and
 * HomeFramentTest. The first test goes from button qib5 to the template list and checks the
 * PushParams passed on. It then picks two pictures on the push screen and checks that the saved
 * JPEG shows one colour in each half. The second test presses next with no template chosen: it
 * expects a tip and no start, and it checks the top-bar colours.
 */
package com.brivevik.aksdjfl.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevik.aksdjfl.camera.activity.JigsawModelActivity;
import com.brivevik.aksdjfl.camera.activity.JigsawPushActivity;
import com.brivevik.aksdjfl.camera.activity.PushParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JigsawTest {

    @Test
    public void qib5TemplateAndTwoPicturesGiveASavedCollage() throws Exception {
        Screens.picture("red.png", 1_000_000, Color.RED);
        Screens.picture("blue.png", 2_000_000, Color.BLUE);
        FragmentActivity host = Screens.home(R.id.qib5);
        JigsawModelActivity models = Robolectric.buildActivity(JigsawModelActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        HomeFramentTest.idle();
        RecyclerView grid = models.findViewById(R.id.recycler_jigsaw);
        // Child 0 is the first laid-out cell, which must give model id 0 for two pictures.
        grid.getChildAt(0).performClick();
        models.findViewById(R.id.top_bar_right_text).performClick();
        Intent next = shadowOf(models).getNextStartedActivity();
        PushParams params = (PushParams) next.getSerializableExtra("pushParams");
        assertEquals(JigsawPushActivity.PUZZLE_MODEL, params.getMPuzzleType());
        assertEquals(2, params.getMImageCount());
        assertEquals(0, params.getMModelId());

        JigsawPushActivity push = Robolectric.buildActivity(JigsawPushActivity.class, next).setup().get();
        // The push screen starts the picker. Positions 0 and 1 are ticked, and done hands both
        // pictures over.
        HomeFramentTest.pick(push, 0, 1);
        push.findViewById(R.id.top_bar_right_text).performClick();
        HomeFramentTest.idle();
        Bitmap collage = Screens.saved(".jpg");
        // Samples the middle of the left and right halves at mid height. Left must be nearly pure
        // blue and right nearly pure red, each channel within 15.
        int left = collage.getPixel(collage.getWidth() / 4, collage.getHeight() / 2);
        int right = collage.getPixel(collage.getWidth() * 3 / 4, collage.getHeight() / 2);
        assertTrue(Color.blue(left) > 240 && Color.red(left) < 15 && Color.red(right) > 240 && Color.blue(right) < 15);
    }

    @Test
    public void nextWithoutTemplateAsksForOne() {
        // Started with no intent, so no template is selected when next is pressed.
        JigsawModelActivity models = Robolectric.buildActivity(JigsawModelActivity.class).setup().get();
        HomeFramentTest.idle();
        // The back arrow and 下一步 are white; the bar, coloured by the app's theme, is not.
        int bar = ((ColorDrawable) models.findViewById(R.id.topbar).getBackground()).getColor();
        assertNotEquals(Color.WHITE, bar);
        assertEquals(Color.WHITE, ((TextView) models.findViewById(R.id.top_bar_right_text)).getCurrentTextColor());
        models.findViewById(R.id.top_bar_right_text).performClick();
        assertEquals("请先选择模版", Screens.tip());
        assertNull(shadowOf(models).getNextStartedActivity());
    }
}
