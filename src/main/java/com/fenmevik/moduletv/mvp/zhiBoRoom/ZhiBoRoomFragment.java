/*
 * Keeps one channel's program list and posts the chosen program on the event bus. setData stores
 * the channel and requests only once service exists, and lazyLoadData covers a channel set
 * earlier. Each reply refills mData in place and plays the first program with status 2, scrolling
 * to it. play marks the chosen row and posts a PlayParamEntity under the
 * tv/fragment_live_content_playParam tag.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.fenmevik.moduletv.mvp.zhiBoRoom.holder.ZhiBoRoomHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 直播间：所选频道当天的节目单。点一个节目，把它的播放参数发给 LiveContentFragment；
 * 节目单到达时正在直播的节目被选中并开始播放。
 */
@Route(path = "/tv/tv_live_room_fragment", name = "直播间")
public class ZhiBoRoomFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Null until setupFragmentComponent runs; setData checks for this before requesting.
     */
    TvDataService service;

    /**
     * Last channel passed to setData; requestData reads it, and onSuccess compares it with the
     * copy captured at request time.
     */
    private int tabId;
    private String type;
    /**
     * Last accepted program list, and null until one arrives, which lazyLoadData checks. Rows
     * exist only after it is set, so play always finds its epg and cover.
     */
    private TvProgram tvProgram;
    /**
     * The adapter is built over this list, and the list is only cleared and refilled, never
     * reassigned, with notifyDataSetChanged after each change.
     */
    private List<TvProgram.ProgramBean.ListBean> mData = new ArrayList<>();
    private BaseRecyclerAdapter<TvProgram.ProgramBean.ListBean> adapter;

    @Override
    public void lazyLoadData() {
        // 频道可能在本页创建之前就已选好
        if (type != null && tvProgram == null) {
            // type is non-null only after setData, and tvProgram stays null until a list is
            // accepted, so coming back to the page does not refetch once a list is shown.
            requestData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_zhibo_room;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The service comes from the activity's app component; from here on setData can request
        // directly.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(TvDataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseRecyclerAdapter<TvProgram.ProgramBean.ListBean>(mData, R.layout.tv_item_zhibo_room) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                return new ZhiBoRoomHolder(view);
            }
        };
        // A tap calls play with the clicked position, the same path the automatic selection uses.
        adapter.setOnItemClickListener(this::play);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 切换频道：取该频道当天的节目单
     */
    public void setData(int tabId, String type) {
        this.tabId = tabId;
        this.type = type;
        // Before setupFragmentComponent the channel is only stored, and lazyLoadData requests it
        // later if no list has been accepted yet.
        if (service != null) {
            requestData();
        }
    }

    private void requestData() {
        // The channel is captured when the request starts. Example: a request for 5 goes out, the
        // user switches to 7, and the reply for 5 is dropped because 5 != 7.
        int requested = tabId;
        service.getPrograms(requested)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<TvProgram>>() {
                    @Override
                    public void onSuccess(BaseEntity<TvProgram> entity) {
                        // 期间又换了频道，丢掉旧频道的节目单
                        if (requested != tabId || !entity.isSuccess() || entity.getData() == null) {
                            return;
                        }
                        // From here tvProgram is non-null, so lazyLoadData stops requesting and
                        // later channel changes fetch through setData.
                        tvProgram = entity.getData();
                        mData.clear();
                        // A missing program or list leaves mData empty rather than failing, so the
                        // previous channel's rows are still cleared.
                        if (tvProgram.getProgram() != null && tvProgram.getProgram().getList() != null) {
                            mData.addAll(tvProgram.getProgram().getList());
                        }
                        // If initData has not run yet, adapter is null, and the adapter built
                        // there starts from the already filled mData.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // Only the first status 2 row is played. If no row has status 2, nothing
                        // is selected or posted.
                        for (int i = 0; i < mData.size(); i++) {
                            if (mData.get(i).getProgram_status() == 2) {
                                play(i);
                                // recyclerView is nulled by unbind, so a reply after that skips
                                // the scroll.
                                if (recyclerView != null) {
                                    recyclerView.scrollToPosition(i);
                                }
                                break;
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }

    /**
     * 已播而不能回看的节目不响应；未播的节目交给 LiveContentFragment 提示，选中项不变
     */
    private void play(int position) {
        TvProgram.ProgramBean.ListBean bean = mData.get(position);
        // Example: status 1 with replay 0 returns here; status 1 with replay 1 goes on.
        if (bean.getProgram_status() == 1 && bean.getProgram_replay() != 1) {
            return;
        }
        if (bean.getProgram_status() != 3) {
            for (TvProgram.ProgramBean.ListBean item : mData) {
                // Compares by identity, so exactly the tapped object is marked and every other row
                // is unmarked.
                item.setSelect(item == bean);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // play_time is divided by 1000 with integer division, which drops the remainder (1500999
        // becomes 1500), while duration passes through as is. The subscriber must use this exact
        // tag to receive the post.
        EventBus.getDefault().post(new PlayParamEntity(tvProgram.getEpg(), bean.getProgram_status(),
                        bean.getPlay_time() / 1000, bean.getDuration(), bean.getProgram_title(), tvProgram.getCover()),
                "tv/fragment_live_content_playParam");
    }
}
