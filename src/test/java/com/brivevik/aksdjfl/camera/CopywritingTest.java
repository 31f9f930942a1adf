/*
 * Robolectric tests that check the copywriting screens against the bundled SQLite database. rows
 * reads the expected texts straight from copywriting.db, and shown reads what a list's adapter
 * holds, so each test compares the two lists. tap clicks one row and drains the looper, and
 * clipboard then reads what that click copied. Tests also check the success toast and the
 * MoremwActivity start with its type extra. The last test edits the database first and then
 * reopens it through SQLdm, to check that reopening does not replace the existing file.
 */
package com.brivevik.aksdjfl.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevik.aksdjfl.camera.activity.MoremwActivity;
import com.brivevik.aksdjfl.camera.entity.copywritingmodel;
import com.brivevik.aksdjfl.camera.fragment.Tab4Fragment;
import com.brivevik.aksdjfl.camera.util.SQLdm;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CopywritingTest {

    /**
     * Opens copywriting.db at the app's database path with flags 0, which means read-write without
     * create, so it fails unless the file is already in place. It returns column 0 of each row in
     * cursor order, and try-with-resources closes both the cursor and the database.
     */
    private static List<String> rows(String sql, String... args) {
        Context app = RuntimeEnvironment.getApplication();
        List<String> rows = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("copywriting.db").getPath(), null, 0);
             Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) rows.add(c.getString(0));
        }
        return rows;
    }

    /**
     * Casts the adapter to BaseQuickAdapter and every item to copywritingmodel to take its
     * content, so any other adapter or item type throws ClassCastException.
     */
    private static List<String> shown(RecyclerView rv) {
        List<String> shown = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) shown.add(((copywritingmodel) row).content);
        return shown;
    }

    private static String clipboard() {
        return ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    /**
     * Scrolling and a fixed 1000x4000 layout make sure a view holder exists for the position
     * before it is clicked. Idling afterwards runs posted work, such as the toast, before the
     * caller asserts.
     */
    private static void tap(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.layout(0, 0, 1000, 4000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabShowsLifeRowsAndTapCopiesOneAndPicturesOpenCategories() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            ((QMUITabSegment) activity.findViewById(R.id.tabs)).selectTab(3);
            // Idling commits the fragment transaction started by the tab selection, so the
            // fragment search below finds Tab4Fragment.
            shadowOf(Looper.getMainLooper()).idle();
            Tab4Fragment page = (Tab4Fragment) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof Tab4Fragment).findFirst().get();
            RecyclerView rv = page.requireView().findViewById(R.id.rv1);
            // Rows of type 人生 in id order are the exact list, and the exact order, that the tab
            // must show.
            List<String> life = rows("select content from copywritingmodel where type = ? order by id", "人生");
            assertEquals(life, shown(rv));

            // Position 2 is the third row, so the clipboard must then hold life.get(2).
            tap(rv, 2);
            assertEquals(life.get(2), clipboard());
            assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

            // bg3 must start MoremwActivity with the int extra type set to 2, and -1 as the
            // fallback shows that the extra is missing.
            page.requireView().findViewById(R.id.bg3).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MoremwActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(2, next.getIntExtra("type", -1));
        }
    }

    private static MoremwActivity moremw(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoremwActivity.class).putExtra("type", type);
        // setup runs the activity through create, start and resume, so its list is filled before
        // the caller reads it.
        return Robolectric.buildActivity(MoremwActivity.class, intent).setup().get();
    }

    @Test
    public void categoryTypeListsTwentyRowsOfItsTypeAndATapCopiesAtOnce() {
        // Type 1 must give the title 名人名言 and rows of type 名言, and the query's limit caps the
        // expected list at 20.
        MoremwActivity activity = moremw(1);
        assertEquals("名人名言", ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTitleView().getText().toString());
        RecyclerView rv = activity.findViewById(R.id.list);
        assertEquals(rows("select content from copywritingmodel where type = ? order by id limit 20", "名言"), shown(rv));
        assertEquals(20, shown(rv).size());

        // Position 19 is the last of the 20 rows, so this checks that copying also works at the
        // end of the list.
        tap(rv, 19);
        assertEquals(shown(rv).get(19), clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void positionTypeFiveListsRowsHundredOneToHundredTwenty() {
        // Type 5 picks rows by the id range 101 to 120, not by type, so the count is again 20.
        List<String> shown = shown(moremw(5).findViewById(R.id.list));
        assertEquals(rows("select content from copywritingmodel where id between 101 and 120 order by id"), shown);
        assertEquals(20, shown.size());
    }

    @Test
    public void anExistingDatabaseIsLeftAlone() {
        Context app = RuntimeEnvironment.getApplication();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("copywriting.db").getPath(), null, 0)) {
            // Writes "mine" into row 1 first. If SQLdm.openDatabase copied the bundled file over
            // the existing one, row 1 would lose that value and the assertion would fail.
            db.execSQL("update copywritingmodel set content = ? where id = 1", new Object[]{"mine"});
        }
        new SQLdm().openDatabase(app);
        assertEquals(List.of("mine"), rows("select content from copywritingmodel where id = 1"));
    }
}
