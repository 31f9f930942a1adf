/*
 * Starts MainActivity under Robolectric and checks three things: the seven tab titles in order,
 * the first page's tv1 text, and what selecting the third tab does. After that selection, the
 * pager must be on item 2 and the Tab3Fragment page must be the visible one, with the avatar title
 * in its top bar.
 */
package com.brivevik.aksdjfl.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivevik.aksdjfl.camera.fragment.Tab3Fragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsSevenTabsAndTheAvatarTabOpensItsPage() {
        // setup() drives the activity through create, start, resume and visible, so views and
        // fragments exist before any lookup.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            QMUITabSegment tabs = activity.findViewById(R.id.tabs);
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                titles.add(tabs.getTab(i).getText().toString());
            }
            assertEquals(Arrays.asList("首页", "编辑壁纸", "头像", "朋友圈文案", "我的", "工具", "修图"), titles);
            assertEquals("建筑", ((TextView) activity.findViewById(R.id.tv1)).getText().toString());

            tabs.selectTab(2);
            // Robolectric's main looper is paused, so work posted by the tab selection runs only
            // when it is idled here, before the pager and fragment are read.
            shadowOf(Looper.getMainLooper()).idle();
            QMUIViewPager pager = activity.findViewById(R.id.pager);
            assertEquals(2, pager.getCurrentItem());
            // The fragment manager holds every page the pager created; get() fails the test if no
            // Tab3Fragment exists.
            Fragment page = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof Tab3Fragment).findFirst().get();
            // The user-visible hint separates the shown page from pages the pager keeps alive
            // offscreen.
            assertTrue(page.getUserVisibleHint());
            QMUITopBarLayout topbar = page.requireView().findViewById(R.id.topbar);
            assertEquals("头像选择", topbar.getTitleView().getText().toString());
        }
    }
}
