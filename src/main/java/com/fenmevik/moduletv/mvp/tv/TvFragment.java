/*
 * Builds a three-tab TV screen: a SlidingTabLayout over a ViewPager whose pages are a live
 * fragment, an on-demand fragment and a shared web view fragment showing a newspaper page, all
 * obtained through ARouter. initData builds the page list, wires the adapter and tabs, gives each
 * tab an equal share of the window width and sets the tab icons. On each page change it releases a
 * player that is still preparing and swaps the icons. MyPagerAdapter records each page's fragment
 * tag, onSaveInstanceState stores those tags, and onCreate uses them to refill fragmentList after
 * the fragment is recreated.
 */
package com.fenmevik.moduletv.mvp.tv;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.LogUtil;
import com.fenmevik.component.commonsdk.utils.UIUtils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/tv/tv_fragment")
public class TvFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.tab_interactive)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.vp_interactive)
    ViewPager viewPager;
    /**
     * Tab titles; their count is what getCount returns, so fragmentList must hold the same number
     * of fragments in the same order.
     */
    private String[] titles = {"直播", "点播","报纸"};

    /**
     * Page fragments indexed by tab position, filled either by onCreate from saved tags or by
     * initData on first creation.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    MyPagerAdapter adapter;

    @Override
    public void lazyLoadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_tv;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Skips building new fragments when onCreate has already restored them from the child
        // FragmentManager, so the restored instances are used rather than new copies.
        if (fragmentList.size() == 0) {
            fragmentList.add((Fragment) ARouter.getInstance().build("/tv/tv_live_content_fragment").navigation());
            fragmentList.add((Fragment) ARouter.getInstance().build("/tv/tv_vod_fragment").navigation());
            // The third page passes a title, a url and an unhide flag of false as arguments to the
            // shared web view fragment.
            fragmentList.add((Fragment) ARouter.getInstance().build("/common_page/common_page_webview_fragment")
                    .withString("title", "读报纸")
                    .withString("url", "https://www.cnepaper.com/cxdb/h5")
                    .withBoolean("unhide", false)
                    .navigation());
        }

        //设置适配器
        adapter = new MyPagerAdapter(getChildFragmentManager());

        viewPager.setAdapter(adapter);
        // With three pages, a limit of two keeps both other pages alive from any page, so all
        // three fragments stay attached while switching.
        viewPager.setOffscreenPageLimit(2);
        //使TabLayout和ViewPager绑定
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 切换页面时释放仍在准备中的播放器
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    // Only a player still preparing, or preparing after a URL change, is released;
                    // other states are left to goOnPlayOnPause below.
                    if (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING ||
                            JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL) {
                        CommonVideoView.releaseAllVideos();
                    }
                }
                CommonVideoView.goOnPlayOnPause();
                setTabLayoutItemUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        int width = UIUtils.getWindowWidth(mContext);

        // Integer division gives each tab an equal width: a 1080 px window gives 1080 / 3 = 360 px
        // per tab, while 1000 px gives 333 px and leaves 1 px unused.
        int itemWidth = width / adapter.getCount();
        for (int i = 0, len = adapter.getCount(); i < len; i++) {
            LogUtil.v("width:" + width + "----itemWidth:" + itemWidth);
            // The title view's parent is the tab's container and is cast to RelativeLayout; its
            // width is the one overridden here.
            RelativeLayout tabView = (RelativeLayout) tabLayout.getTitleView(i).getParent();
            ViewGroup.LayoutParams layoutParams = tabView.getLayoutParams();
            layoutParams.width = itemWidth;
            tabView.setLayoutParams(layoutParams);
        }

        // onPageSelected does not run for the page shown first, so the first tab's selected icon
        // is set directly.
        setTabLayoutItemUI(0);
    }

    /**
     * Gives the tab at position its selected icon and every other tab its unselected icon. Any
     * index outside 0 to 3 leaves icon null.
     */
    private void setTabLayoutItemUI(int position) {
        for (int i = 0, len = adapter.getCount(); i < len; i++) {
            TextView textView = tabLayout.getTitleView(i);
            Drawable icon = null;
            if (i == position) {
                switch (i) {
                    case 0:
                        icon = ContextCompat.getDrawable(mContext, R.mipmap.tv_live_select);
                        break;
                    case 1:
                        icon = ContextCompat.getDrawable(mContext, R.mipmap.tv_vod_select);
                        break;
                    case 2:
                        icon = ContextCompat.getDrawable(mContext, R.mipmap.tv_newspaper_select);
                        break;
                    case 3:
                        icon = ContextCompat.getDrawable(mContext, R.mipmap.tv_magazine_select);
                        break;
                }
            } else {
                switch (i) {
                    case 0:
                        icon = ContextCompat.getDrawable(mContext, R.mipmap.tv_live_unselect);
                        break;
                    case 1:
                        icon = ContextCompat.getDrawable(mContext, R.mipmap.tv_vod_unselect);
                        break;
                    case 2:
                        icon = ContextCompat.getDrawable(mContext, R.mipmap.tv_newspaper_unselect);
                        break;
                    case 3:
                        icon = ContextCompat.getDrawable(mContext, R.mipmap.tv_magazine_unselect);
                        break;
                }
            }
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // its minimum size first; with empty bounds the icon would take no space.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            // Puts 4 dp of space between the left icon and the title text.
            textView.setCompoundDrawablePadding(DisplayUtil.dp2px(mContext, 4));
            textView.setCompoundDrawables(icon, null, null, null);
        }
    }

    /**
     * Serves the prebuilt fragments from fragmentList and collects the tags of instantiated pages,
     * which onSaveInstanceState persists.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public ArrayList<String> mTags = new ArrayList<>();
        public FragmentManager fragmentManager;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment with the page's tag already
            // exists in the manager, so a restored fragment is reused instead of the list entry.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        /**
         * 创建fragment时使用的tag，这个是FragmentPagerAdapter要求的
         */
        private String makeFragmentName(int viewId, long id) {
            // Uses the same tag format as FragmentPagerAdapter, so a saved tag later finds the
            // same fragment through findFragmentByTag; a container id of 7 and item id 1 give
            // "android:switcher:7:1".
            return "android:switcher:" + viewId + ":" + id;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //缓存fragment便于横竖屏切换的恢复
            mTags.add(makeFragmentName(container.getId(), getItemId(position)));
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Each instantiation also commits a transaction that shows the returned fragment.
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes ViewPager treat every item as changed whenever
            // notifyDataSetChanged is called, so pages are instantiated again instead of kept.
            return POSITION_NONE;
        }
    }

    /**
     * 保存已创建fragment的tag，便于重建时恢复
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (adapter != null && adapter.mTags != null) {
            // Stored under the same key that onCreate reads back; the two must stay identical.
            outState.putStringArrayList("fragmentTvTags", adapter.mTags);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * 系统销毁后重新创建时，按保存的tag找回已有的fragment
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A first creation has nothing to restore, leaving fragmentList empty so initData builds
        // fresh fragments.
        if (savedInstanceState == null) {
            return;
        }
        ArrayList<String> tags = savedInstanceState.getStringArrayList("fragmentTvTags");

        if (tags == null) {
            return;
        }
        for (int i = 0; i < tags.size(); i++) {
            // Each saved tag is looked up in the child FragmentManager and the result appended in
            // tag order, so list positions follow the order pages were instantiated.
            Fragment fragment = getChildFragmentManager().findFragmentByTag(tags.get(i));
            fragmentList.add(fragment);
        }

    }

}
