/*
 * Robolectric tests, with native graphics so that bitmaps hold real pixels, for the media picker
 * and the picture editor. picture writes a COLOR image with a red left quarter into public
 * storage, where the picker lists it. editor and picker start those screens from intent extras.
 * save presses the editor's save button and decodes the file whose path the toast reports. The
 * tests then check pixel colours, sizes, toasts and finishing for filters, crop ratios, text,
 * stickers, picker limits and an unreadable file.
 */
package com.brivevik.aksdjfl.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.brivevik.aksdjfl.camera.HomeFramentTest.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevik.aksdjfl.camera.activity.PickerMediaActivity;
import com.brivevik.aksdjfl.camera.activity.PictureEditorActivity;
import com.brivevik.aksdjfl.camera.entity.MediaModel;
import com.brivevik.aksdjfl.camera.fragment.Tab21Frament;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPictureTest {
    /**
     * The fill of every test picture. assertColor accepts a difference below 10 per channel, so
     * small rounding from encoding or filtering does not fail a check.
     */
    private static final int COLOR = Color.rgb(200, 80, 40);

    @Test
    public void aFilterTapPicksAPictureAndSavesItFiltered() throws IOException {
        // The picture is the only file in the folders the picker reads, so pickTheOnlyPicture can
        // assert exactly one item.
        File picture = picture(Environment.DIRECTORY_DCIM, "a.png", 40, 30);
        MainActivity main = HomeFramentTest.host(1);
        Tab21Frament page = (Tab21Frament) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Tab21Frament).findFirst().get();
        RecyclerView filters = page.requireView().findViewById(R.id.rv);
        // The page's filter list has six entries. Tapping position 1 opens the picker, and picking
        // from it yields the editor intent with that file's path.
        assertEquals(6, filters.getAdapter().getItemCount());
        clickItem(filters, 1);
        Intent intent = pickTheOnlyPicture(main);
        assertEquals(picture.getPath(), intent.getStringExtra("path"));
        PictureEditorActivity editor = Robolectric.buildActivity(PictureEditorActivity.class, intent).setup().get();

        // The edit button opens the same picker, then the editor with no filter preset.
        page.requireView().findViewById(R.id.qinedit).performClick();
        idle();
        Intent plain = pickTheOnlyPicture(main);
        // After the edit button's pick, the editor intent carries filterPosition 0 and mode 1. No
        // further activity start follows it.
        assertEquals(0, plain.getIntExtra("filterPosition", -1));
        assertEquals(1, plain.getIntExtra("mode", -1));
        assertNull(shadowOf(main).getNextStartedActivity());

        // 黑白: the grey of the same brightness
        assertColor(Color.rgb(103, 103, 103), save(editor).getPixel(20, 15));

        // This is position 3 in the editor's own filter list, not the page's list.
        clickItem(editor.findViewById(R.id.rv), 3);
        // 暖色
        assertColor(Color.rgb(240, 80, 0), save(editor).getPixel(20, 15));
    }

    @Test
    public void cropKeepsTheCentredPartOfTheChosenRatio() throws IOException {
        File picture = picture(Environment.DIRECTORY_PICTURES, "wide.png", 200, 100);
        // Mode 2 shows the ratio buttons that click finds by their text.
        PictureEditorActivity editor = editor(picture, 2);
        click(editor, "1:1");
        // At 1:1 the 200x100 picture keeps its centred 100x100, which is columns 50 to 149. The
        // red quarter covers columns 0 to 49, so column 2 of the result is COLOR.
        Bitmap square = save(editor);
        assertEquals(Arrays.asList(100, 100), Arrays.asList(square.getWidth(), square.getHeight()));
        // The picture's red left quarter is cut away.
        assertColor(COLOR, square.getPixel(2, 50));
        click(editor, "16:9");
        Bitmap wide = save(editor);
        // At 16:9 with height 100, the width is 100*16/9 ≈ 177.8, saved as 178, which still fits
        // inside 200.
        assertEquals(Arrays.asList(178, 100), Arrays.asList(wide.getWidth(), wide.getHeight()));
        click(editor, "3:4");
        // At 3:4 the height stays 100 and the width becomes 100*3/4 = 75.
        assertEquals(75, save(editor).getWidth());
    }

    @Test
    public void typedTextIsDrawnOntoThePicture() throws IOException {
        // Mode 0 shows the text field and the 添加文字 button.
        PictureEditorActivity editor = editor(picture(Environment.DIRECTORY_PICTURES, "t.png", 200, 100), 0);
        ((EditText) editor.findViewById(R.id.et_text)).setText("HELLO");
        click(editor, "添加文字");
        Bitmap saved = save(editor);
        // Counts the pixels whose blue channel is above 200. COLOR has blue 40 and the red quarter
        // has 0, so only the drawn text can count, and more than 100 such pixels shows it was
        // drawn.
        int white = 0;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                if (Color.blue(saved.getPixel(x, y)) > 200) white++;
            }
        }
        assertTrue(white > 100);
        // The top-right corner is still COLOR, so the text did not cover the whole picture.
        assertColor(COLOR, saved.getPixel(190, 5));
    }

    @Test
    public void aStickerIsPlacedInTheMiddleAndAnotherReplacesIt() throws IOException {
        // Mode 3 shows the sticker buttons. Pixel (100,50) is the centre of the 200x100 picture.
        PictureEditorActivity editor = editor(picture(Environment.DIRECTORY_PICTURES, "s.png", 200, 100), 3);
        click(editor, "圆形");
        Bitmap saved = save(editor);
        assertColor(Color.RED, saved.getPixel(100, 50));
        assertColor(COLOR, saved.getPixel(190, 5));
        click(editor, "方形");
        saved = save(editor);
        assertColor(Color.BLUE, saved.getPixel(100, 50));
        // a square's corner, outside the circle that was there
        assertColor(Color.BLUE, saved.getPixel(114, 64));
    }

    @Test
    public void thePickerTicksAtMostMaxAndHandsThemOver() throws IOException {
        // Two pictures in DCIM and one in Pictures, in both png and jpg form, plus a text file
        // that must not be listed, which gives exactly three items.
        picture(Environment.DIRECTORY_DCIM, "1.png", 10, 10);
        picture(Environment.DIRECTORY_DCIM, "2.jpg", 10, 10);
        picture(Environment.DIRECTORY_PICTURES, "3.png", 10, 10);
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "n.txt").createNewFile());
        List<MediaModel> got = new ArrayList<>();
        // min 1 and max 2. The listener's list is collected in got.
        PickerMediaActivity picker = picker(1, 2, got::addAll);
        RecyclerView list = picker.findViewById(R.id.rv);
        assertEquals(3, list.getAdapter().getItemCount());
        clickItem(list, 0);
        clickItem(list, 1);
        // A third tick would pass max 2, so it is refused with the toast.
        clickItem(list, 2);
        assertEquals("最多选择2张图片", ShadowToast.getTextOfLatestToast());
        // Unticking 0 and ticking 2 leaves items 1 and 2 selected. The comparison uses sets, so
        // the order they are handed over in is not checked.
        clickItem(list, 0);
        clickItem(list, 2);
        picker.findViewById(R.id.top_bar_right_text).performClick();
        BaseQuickAdapter<MediaModel, ?> adapter = (BaseQuickAdapter<MediaModel, ?>) list.getAdapter();
        assertEquals(new HashSet<>(Arrays.asList(adapter.getItem(1).getPath(), adapter.getItem(2).getPath())),
                new HashSet<>(Arrays.asList(got.get(0).getPath(), got.get(1).getPath())));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void thePickerAsksForMinAndSaysWhenThereAreNoPictures() throws IOException {
        // No pictures exist yet in this test, so the empty label shows and the list has no items.
        PickerMediaActivity empty = picker(1, 1, list -> {});
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.rv)).getAdapter().getItemCount());

        picture(Environment.DIRECTORY_DCIM, "1.png", 10, 10);
        List<MediaModel> got = new ArrayList<>();
        // min 2 with one picture: pressing done shows the minimum toast, hands nothing over and
        // keeps the picker open.
        PickerMediaActivity picker = picker(2, 5, got::addAll);
        assertEquals(View.GONE, picker.findViewById(R.id.tv_empty).getVisibility());
        clickItem(picker.findViewById(R.id.rv), 0);
        picker.findViewById(R.id.top_bar_right_text).performClick();
        assertEquals("请至少选择2张图片", ShadowToast.getTextOfLatestToast());
        assertTrue(got.isEmpty());
        assertFalse(picker.isFinishing());
    }

    @Test
    public void aPictureThatCannotBeReadClosesTheEditor() {
        // A path with no file behind it makes the editor toast and finish during setup.
        PictureEditorActivity editor = editor(new File("/nowhere.png"), 1);
        assertEquals("图片无法打开", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    /** A picture of COLOR with a red left quarter, put where the picker looks. */
    private static File picture(String folder, String name, int w, int h) throws IOException {
        // mkdirs makes sure the public folder exists in the sandbox. Its result is ignored because
        // the folder may already exist.
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(COLOR);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(bitmap).drawRect(0, 0, w / 4f, h, red);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Names ending in png are saved as PNG and all others as JPEG, both at quality 100.
            bitmap.compress(name.endsWith("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** Picks the one picture in the picker main started and returns the editor start it leads to. */
    private static Intent pickTheOnlyPicture(Activity main) {
        // Builds the picker from the start that main made last. idle after done lets the picker's
        // hand-over start the next screen before that start is read.
        PickerMediaActivity picker = Robolectric.buildActivity(PickerMediaActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv);
        assertEquals(1, list.getAdapter().getItemCount());
        clickItem(list, 0);
        picker.findViewById(R.id.top_bar_right_text).performClick();
        idle();
        assertTrue(picker.isFinishing());
        return shadowOf(main).getNextStartedActivity();
    }

    private static PictureEditorActivity editor(File picture, int mode) {
        Intent intent = new Intent().putExtra("path", picture.getPath()).putExtra("mode", mode);
        return Robolectric.buildActivity(PictureEditorActivity.class, intent).setup().get();
    }

    private static PickerMediaActivity picker(int min, int max, PickerMediaActivity.PickerListener listener) {
        // A bare Activity is the caller, so the only start it records is the picker's.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PickerMediaActivity.show(caller, min, max, listener);
        return Robolectric.buildActivity(PickerMediaActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /** Saves what the editor shows and reads back the file its toast names. */
    private static Bitmap save(Activity editor) {
        // The toast reads 已保存到 followed by a path inside the app's image folder. substring(4)
        // drops those four characters and leaves the path for decoding.
        editor.findViewById(R.id.top_bar_right_text).performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("已保存到" + App.getContext().getImgPath() + "/"));
        return BitmapFactory.decodeFile(toast.substring(4));
    }

    private static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Finds views by their visible text and clicks the first match, so the wanted view must be
        // the first one found with that text.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static void clickItem(RecyclerView rv, int position) {
        // The holder must already be laid out, or this call returns null and the click throws.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void assertColor(int expected, int actual) {
        // Takes the largest difference of the red, green and blue channels and ignores alpha.
        int diff = Math.max(Math.abs(Color.red(expected) - Color.red(actual)), Math.max(
                Math.abs(Color.green(expected) - Color.green(actual)), Math.abs(Color.blue(expected) - Color.blue(actual))));
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected), diff < 10);
    }
}
