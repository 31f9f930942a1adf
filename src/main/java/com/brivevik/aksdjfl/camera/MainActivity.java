/*
 * Hosts the main screen: seven bottom tabs tied to seven fragment pages in a non-swipeable pager,
 * plus a banner and an optional full-screen video ad. init runs initTabs before initPages because
 * setupWithViewPager in initPages needs the tabs already added and counted. showDialogAd comes
 * last and uses bannerView, which the ButterKnife binding fills. The position of each tab must
 * match the page at the same index in mPages.
 */
package com.brivevik.aksdjfl.camera;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.brivevik.aksdjfl.camera.ad.AdActivity;
import com.brivevik.aksdjfl.camera.ad.AdConfig;
import com.brivevik.aksdjfl.camera.ad.AdManager;
import com.brivevik.aksdjfl.camera.base.BaseFragment;
import com.brivevik.aksdjfl.camera.fragment.Home1Frament;
import com.brivevik.aksdjfl.camera.fragment.HomeFrament;
import com.brivevik.aksdjfl.camera.fragment.SettingFragment;
import com.brivevik.aksdjfl.camera.fragment.Tab21Frament;
import com.brivevik.aksdjfl.camera.fragment.Tab2Frament;
import com.brivevik.aksdjfl.camera.fragment.Tab3Fragment;
import com.brivevik.aksdjfl.camera.fragment.Tab4Fragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AdActivity {
    /**
     * Holds the seven pages in tab order; PageAdapter is given this list itself.
     */
    private ArrayList<BaseFragment> mPages;
    /**
     * Built with the single-argument FragmentManager constructor; each page is served straight
     * from the list by position.
     */
    private class PageAdapter extends FragmentPagerAdapter {
        //定义一个集合用于存储多个Fragment页
        private List<BaseFragment> list;
        public PageAdapter(FragmentManager fm, List<BaseFragment> list) {
            super(fm);
            this.list = list;
        }
        /**
         * FragmentPagerAdapter asks for an item only when it has no fragment attached for that
         * position, so each page here is the instance created in initPages.
         */
        public Fragment getItem(int position) {
            return list.get(position);
        }
        @Override
        public int getCount() {
            return list.size();
        }
    }
    @Override
    protected void init(){
        // Replaces the default transition into this activity with fade animations.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initPages();
        showDialogAd();
    }

    private void showDialogAd() {
        // When ads are disabled this returns before both the video ad and the banner.
        if (AdConfig.adDisable){
            return;
        }
        // The full-screen video ad loads only when vacation is 2; the banner below is shown
        // whenever ads are enabled.
        if(AdConfig.vacation==2){
            AdManager.getInstance().setActivity(this).loadFullVideoAd(false);
        }
        // bannerView must already be bound, which holds because init runs after the view binding.
        showSecondPage_OneBanner(bannerView) ;
    }

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    /**
     * This id is taken from com.teium.bizho.ivn.R, the same package as BuildConfig.APPLICATION_ID,
     * not from this package's R.
     */
    @BindView(com.teium.bizho.ivn.R.id.bannerView)
    FrameLayout bannerView;
    private void initTabs() {
        // One builder is shared by all seven tabs. Each build() keeps every earlier setting, so
        // each tab overrides only its drawables and text.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        // Normal and selected text are both 13sp converted to pixels, and an icon scale of 1 keeps
        // the selected icon the same size as the normal one.
        builder.setSelectedIconScale(1f)
                .setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13))
                .setDynamicChangeIconColor(false);

        // Each build reads the builder's current state, so a tab's text and drawables must be set
        // before its own build call.
        QMUITab homeTab = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel))
                .setText("首页")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab editTab = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel))
                .setText("编辑壁纸")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab avatarTab = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel))
                .setText("头像")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab copywritingTab = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel))
                .setText("朋友圈文案")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab mineTab = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel))
                .setText("我的")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab toolsTab = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab6_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab6_sel))
                .setText("工具")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab retouchTab = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab7_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab7_sel))
                .setText("修图")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        // The order of addTab calls sets the tab indices that setupWithViewPager pairs with the
        // page indices.
        tabSegment.addTab(homeTab);
        tabSegment.addTab(editTab);
        tabSegment.addTab(avatarTab);
        tabSegment.addTab(copywritingTab);
        tabSegment.addTab(mineTab);
        tabSegment.addTab(toolsTab);
        tabSegment.addTab(retouchTab);
        // 要想像 addTab() 或者 tabSegment.addTab() 后立即就 setupWithViewPager 需要调用 notifyDataChanged()
        // 否则 visibleTabCount 值还是 0
        tabSegment.notifyDataChanged();

    }

    /**
     * The page order must match the tab order in initTabs: index 0 is 首页, index 4 is 我的, then
     * the tool pages 工具 and 修图.
     */
    private void initPages() {
        // A fresh list is created on every call, replacing any earlier set of pages.
        mPages= new ArrayList<>();
        mPages.add(new Home1Frament());
        mPages.add(new Tab21Frament());
        mPages.add(new Tab3Fragment());
        mPages.add(new Tab4Fragment());
        mPages.add(new SettingFragment());
        // Fragment names do not follow the index: Home1Frament is index 0, while HomeFrament sits
        // at index 5.
        mPages.add(new HomeFrament());
        mPages.add(new Tab2Frament());
        //实例化适配器类，使两者之间能够联系
        PageAdapter adp = new PageAdapter(getSupportFragmentManager(), mPages);
        viewPager.setAdapter(adp);
        // With swiping off, pages change only when a tab is tapped.
        viewPager.setSwipeable(false);
        // false keeps the seven hand-built tabs instead of rebuilding them from adapter titles, and
        // PageAdapter defines no titles.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    @Override
    protected int getContentViewId() {

        // This layout must contain views with the ids tabs, pager and bannerView, because the
        // binding fails without them.
        return R.layout.activity_main;
    }

}
