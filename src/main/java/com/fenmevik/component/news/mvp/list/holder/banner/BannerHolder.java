/*
 * Binds one banner block of the news list to a RollPagerView. The hint view shows the current
 * item's title and dots, and the loop adapter renders the pages. A click passes the clicked index
 * and the whole block to the injected dispatch service.
 */
package com.fenmevik.component.news.mvp.list.holder.banner;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.util.NewsUtil;
import com.jude.rollviewpager.RollPagerView;

/**
 * 轮播图 Holder
 */
public class BannerHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R.id.banner_view)
    RollPagerView rollPagerView ;
    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService ;



    public BannerHolder(View itemView) {
        super(itemView);

    }



    /**
     * 绑定数据与 UI
     *
     * @param data
     * @param position
     */
    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {

        /** 轮播图 设置 dot 颜色 */
        rollPagerView.setHintView(new NewsBannerHintView(itemView.getContext() ,data.getItems(),
                itemView.getContext().getResources().getColor(R.color.news_colorPrimary),  // 当前点  颜色
                itemView.getContext().getResources().getColor(R.color.news_colorDot)));  // 其他点  颜色

        // The adapter and the hint view get the same item list, so dot count and title lookups
        // line up with page positions.
        rollPagerView.setAdapter(new BannerLoopAdapter(rollPagerView ,data.getItems()));
        rollPagerView.setOnItemClickListener((index)->{
            /** 跳转到详情 */
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService , index, data);
        });
        // A page change every 5000 with an 800 animation; the single-item branch below pauses
        // playback after this.
        rollPagerView.setPlayDelay(5000);
        rollPagerView.setAnimationDurtion(800);

        if(data.getItems().size() == 1){
            /** 只有一张时禁止滑动并暂停轮播 */
            rollPagerView.getViewPager().setOnTouchListener((view ,event)->{
                return true ;
            });
            rollPagerView.pause();
        }else {
            // A listener that consumes nothing replaces any blocking listener left by an earlier
            // bind of a single-item block, because setOnTouchListener keeps only the last
            // listener.
            rollPagerView.getViewPager().setOnTouchListener((view ,event)->{
                return false ;
            });
        }
    }



}
