/*
 * Shows a news block as a header (logo, name and a "more" link) above a horizontal list of its
 * short-video items. The constructor sets up the list's layout and spacing once per holder.
 * setData binds the header and routes "more" to the news list screen with the block's name and id.
 * It also installs a fresh adapter whose rows are RecommendShortVideoHolder views, and item taps
 * go to NewsUtil with the injected service, the tapped position and the whole block.
 */
package com.fenmevik.component.news.mvp.list.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 短视频
 */
public class ShortTvHolder2 extends BaseViewHolder<NewsListEntity.BlockBean> {

    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.duan_video_list)
    RecyclerView recyclerView;

    @BindView(R2.id.head_icon)
    protected ImageView icon;

    @BindView(R2.id.head_name)
    protected TextView name;

    @BindView(R2.id.head_more)
    protected TextView more;

    public ShortTvHolder2(View itemView) {
        super(itemView);
        // Set up in the constructor so the decoration is added only once; adding it in setData
        // would stack another 10-unit gap on every rebind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        EasyGlide.loadImage(mContext,data.getLogo(),icon);
        name.setText(data.getName());
        more.setOnClickListener(
                view -> ARouter.getInstance()
                        .build("/news/news_list_activity")
                        .withString("title", data.getName())
                        .withString("id", data.getId())
                        .navigation()
        );
        // A new adapter on each bind, so the list always shows this block's items. createHolder
        // ignores viewType and layoutId and always builds a RecommendShortVideoHolder.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.news_holder_recommend_sub_holder_video) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int layoutId) {
                return new RecommendShortVideoHolder(v);
            }
        };
        adapter.setOnItemClickListener(p -> {
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,p, data);
        });
        recyclerView.setAdapter(adapter);
    }
}
