/*
 * Builds a live-content screen with a channel tab strip filled from a network request, a one-page
 * ViewPager hosting a ZhiBoRoomFragment, and a video and an audio player. Once loaded,
 * lazyLoadData calls requestTabData, whose success builds one tab per TvProgram and selects the
 * first through setData, which forwards the id and type to the room fragment. A PlayParamEntity
 * arriving on the event bus then goes through Event to startPlay, which builds a URL from its epg
 * and picks a player by the type stored in setData. Child fragment tags are saved in
 * onSaveInstanceState and read back in onCreate, so after a restore fragmentList and
 * zhiBoRoomFragment point at the instances the fragment manager recreated.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.http.Interceptor.ResultException;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.jzvideoplayer.CommonMp3View;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.bzcoder.easyglide.EasyGlide;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 直播内容Fragment
 */
@Route(path = "/tv/tv_live_content_fragment", name = "直播内容页面")
public class LiveContentFragment extends BaseLazyLoadFragment {
    /**
     * One tab per TvProgram; a tab's position is its index into tvPrograms.
     */
    @BindView(R2.id.tv_fragment_live_tab)
    CommonTabLayout channelTabLayout;
    @BindView(R2.id.tv_ragment_tablayoutId)
    TabLayout tabLayout;
    @BindView(R2.id.vp_live)
    ViewPager viewPager;
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;
    @BindView(R2.id.broadcast_player)
    CommonMp3View broadcastPlayer;

    /**
     * Parallel to fragmentList; the adapter takes its page count from this list.
     */
    private List<String> titles = new ArrayList<>();

    private List<Fragment> fragmentList = new ArrayList<>();

    TvDataService service;

    int tabId;
    String mType;
    private String epg;
    /**
     * Reset to -1 on every setData call.
     */
    public int playingTvProgramId = -1;
    /**
     * Replaced on each successful tab response; the tab listener and the tab titles read from it
     * by position.
     */
    List<TvProgram> tvPrograms;

    ZhiBoRoomFragment zhiBoRoomFragment;

    MyPagerAdapter adapter;

    @Override
    public void lazyLoadData() {

        requestTabData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_live_content;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(TvDataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        videoPlayer.setLive(true);

        // Tabs exist only after setTabData in onSuccess, so tvPrograms is already filled when a
        // tab is selected.
        channelTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                TvProgram tvProgram = tvPrograms.get(position);
                setData(tvProgram.getId(), tvProgram.getType());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // initData runs again when the view is recreated; the title is added only once, so it
        // stays aligned with fragmentList.
        if (titles.size() == 0) {
            titles.add("直播间");
        }

        // After a restore, onCreate has already filled fragmentList from the saved tags, so no
        // second room fragment is created.
        if (fragmentList.size() == 0) {
            zhiBoRoomFragment = (ZhiBoRoomFragment) ARouter.getInstance()
                    .build("/tv/tv_live_room_fragment")
                    .navigation();
            fragmentList.add(zhiBoRoomFragment);

            Log.i("SampleTag", "zhibo2=" + zhiBoRoomFragment);
        }

        // The adapter is created once and set on every new ViewPager, since a recreated view
        // runs initData again.
        if(adapter == null){
            adapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList, titles);
        }
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // With a single page there is nothing to switch between, so the pager's tab bar is hidden.
        if (fragmentList != null && fragmentList.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    public void requestTabData() {
        // Fetched on the io scheduler with RetryWithDelay(3, 2), which retries up to three times
        // two seconds apart, and delivered on the main thread because the result updates views.
        service.getLivesAndBroadcastTab()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseObserver<BaseEntity<List<TvProgram>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<TvProgram>> tvBaseEntity) {
                        // channelTabLayout is null once the views are unbound, so a late response
                        // after the view is gone is dropped.
                        if (tvBaseEntity.isSuccess() && tvBaseEntity.getData() != null && channelTabLayout != null) {
                            tvPrograms = tvBaseEntity.getData();

                            ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
                            for (int i = 0; i < tvPrograms.size(); i++) {
                                // Copied to a local for the anonymous class; the title is read
                                // from tvPrograms each time the tab asks for it.
                                int index = i;
                                customTabEntities.add(new CustomTabEntity() {
                                    @Override
                                    public String getTabTitle() {
                                        return tvPrograms.get(index).getName();
                                    }

                                    @Override
                                    public Bottomicons getBottom() {
                                        // The icon hooks return null or 0; only the title is
                                        // supplied.
                                        return null;
                                    }

                                    @Override
                                    public int getTabSelectedIcon() {
                                        return 0;
                                    }

                                    @Override
                                    public int getTabUnselectedIcon() {
                                        return 0;
                                    }
                                });
                            }
                            channelTabLayout.setTabData(customTabEntities);
                            // The first program is selected automatically; an empty list leaves
                            // the strip empty and setData is not called.
                            if (tvPrograms.size() > 0) {
                                setData(tvPrograms.get(0).getId(), tvPrograms.get(0).getType());
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort(((ResultException) e).getErrMsg());
                    }
                });
    }

    /**
     * epg is stored before startPlay because startPlay builds the URL from the field. Status 1
     * plays a replay window, 2 plays live with time 0 so the URL is epg alone, 3 shows a
     * not-started toast, and any other status is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/fragment_live_content_playParam")
    public void Event(PlayParamEntity tvParam) {
        epg = tvParam.getEpg();
        if (tvParam.getStatus() == 1) {
            //回放
            startPlay(tvParam.getPlay_time(), tvParam.getDuration(), tvParam.getTitle(), false,false, tvParam.getCover());

        } else if (tvParam.getStatus() == 2) {
            //直播
            startPlay(0,0, tvParam.getTitle(), true,false, tvParam.getCover());

        } else if (tvParam.getStatus() == 3) {
            //暂未开播
            ToastUtils.showShort("节目暂未开播");
        }
    }

    private void startPlay(long playTime, long duration, String title, boolean isLive,boolean autoStart, String cover) {
        // With epg "base", playTime 1000 and duration 60, the URL is "base/1000,1060"; with
        // playTime 0 it is just "base".
        String url = epg + ((playTime > 0) ? "/" + playTime + "," + (playTime + duration) : "");
        // mType must already be set by setData. Type "radio" uses the audio player with a circular
        // cover, any other type the video player; the unused player is hidden.
        if (mType.equals("radio")) {
            if (cover != null) {
                EasyGlide.loadCircleImage(videoPlayer.getContext(),cover,broadcastPlayer.thumbImageView);
            }
            videoPlayer.setVisibility(View.GONE);
            broadcastPlayer.setLive(isLive);
            broadcastPlayer.setVisibility(View.VISIBLE);
            broadcastPlayer.setUp(url,0, title);
            // Playback starts 500 ms later; the field is checked again because unbind may have set
            // it to null in between.
            broadcastPlayer.postDelayed(()->{
                if (null == broadcastPlayer){
                    return;
                }
                broadcastPlayer.startVideo();

            }, 500);
        } else {
            broadcastPlayer.setVisibility(View.GONE);
            videoPlayer.setLive(isLive);
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.setUp(url, 0);
            videoPlayer.postDelayed(()->{
                if (null == videoPlayer){
                    return;
                }

                videoPlayer.startVideo();
            }, 500);
        }

    }

    /**
     * Needs zhiBoRoomFragment, set in initData or onCreate, to be non-null.
     */
    public void setData(@Nullable int tabId, String type) {
        playingTvProgramId = -1;//重置播放Id

        this.tabId = tabId;
        mType = type;

        zhiBoRoomFragment.setData(tabId, type);
    }

    /**
     * Nothing resumes until the base class flag isDataLoaded is set; when the page becomes
     * visible, playback of both player types resumes through their static calls.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        //如果没有加载好 return
        if (!isDataLoaded) {
            return;
        }

        if (isVisibleToUser) {
            if (broadcastPlayer != null){
                CommonMp3View.goOnPlayOnResume();
            }

            if (videoPlayer != null){
                CommonVideoView.goOnPlayOnResume();
            }
        }
    }

    /**
     * Page count comes from the titles list, and each instantiated page has its tag recorded in
     * mTags for saving.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        private List<String> mTitles;
        private List<Fragment> mFragments;
        public ArrayList<String> mTags;
        public FragmentManager fragmentManager;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.mFragments = fragments;
            mTitles = titles;
            mTags = new ArrayList<>();
            fragmentManager = fm;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mTitles.size();
        }

        //生成与FragmentPagerAdapter相同格式的Fragment tag
        private String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            mTags.add(makeFragmentName(container.getId(), this.getItemId(position)));
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // A show transaction is committed each time a page is instantiated, so the page is not
            // left hidden.
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and re-instantiate every page when the data set
            // changes.
            return POSITION_NONE;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The recorded tags let onCreate find the recreated child fragments.
        if (adapter.mTags  != null){
            outState.putStringArrayList("fragmentLiveContentTags", adapter.mTags);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }

        // onCreate runs before initData, so the fragments found here fill fragmentList first, and
        // the room fragment is reassigned so setData reaches the live instance.
        ArrayList<String> tags = savedInstanceState.getStringArrayList("fragmentLiveContentTags");
        Fragment fragment;
        for (int i = 0; i < tags.size(); i++) {
            fragment =  getChildFragmentManager().findFragmentByTag(tags.get(i));
            fragmentList.add(fragment);

            if (fragment instanceof ZhiBoRoomFragment){
                zhiBoRoomFragment = (ZhiBoRoomFragment) fragment;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // JZVideoPlayer.goOnPlayOnPause is a static call, so it pauses the player globally when
        // the fragment pauses.
        JZVideoPlayer.goOnPlayOnPause();
    }

}
