/*
 * Shows a block as a common header above a swiping banner of topics. The constructor insets the
 * banner's ViewPager, so carouselView must already be bound when super(itemView) returns. setData
 * fills the header through the base class and then installs a click listener that routes a tapped
 * topic. It also sets looping and padding from the topic count and gives the topics to the banner,
 * building each page with a new CarouselViewHolder.
 */
package com.fenmevik.component.news.mvp.list.holder.carousel;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.config.BlockType;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.LinkedList;

public class CarouselHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.carousel_view)
    MZBannerView carouselView;

    /**
     * Filled by CarouselHolder$$ARouter$$Autowired. It stays null until that injector runs, and
     * the redirect branches of the click listener call it.
     */
    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService  dispatchNewsDetailService;
    public CarouselHolder(View itemView) {
        super(itemView);

        //为ViewPager增加左右边距
        ViewPager viewPager = carouselView.getViewPager();
        // The cast assumes the pager's layout params support margins, and it throws
        // ClassCastException if they do not.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
        // Applies 16dp, converted to pixels, on the left and right only, with no top or bottom
        // margin.
        params.setMargins(DisplayUtil.dp2px(mContext, 16), 0, DisplayUtil.dp2px(mContext, 16), 0);
        viewPager.setLayoutParams(params);
        viewPager.setClipChildren(true);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {

        // The header is filled first, so every carousel block gets a logo, a name and a "more"
        // link.
        super.setData(data, position);

        // topics must be non-null, because topics.size() below is called on it without a check.
        LinkedList<NewsListEntity.BlockBean.TopicsBean> topics = data.getTopics();
        carouselView.setBannerPageClickListener((view, index) -> {
            // Only BLOCK37 blocks branch on topic type, and a topic type other than 20, 129 or 136
            // does nothing on click. Types 20 and 129 hand a redirect URL to the detail service and
            // open the news list when there is none. All other blocks always open the news list
            // for the tapped topic.
            if((data.getType()+"").equals(BlockType.SPECIALLISTCOLUMN)){
                // The key is BlockType.BLOCK joined with the tapped topic's type, compared against
                // each BlockType constant in turn, and the first match wins.
                if((BlockType.BLOCK+data.getTopics().get(index).getType()).equals(BlockType.SUBJECT)){
                    if(StringUtils.isNotEmpty(data.getTopics().get(index).getRedirect_url())) {
                        // Passes "topic" as the kind, along with the topic's id, redirect URL and
                        // name.
                        dispatchNewsDetailService.startNewsDetailActivity("topic", data.getTopics().get(index).getId(), data.getTopics().get(index).getRedirect_url(), data.getTopics().get(index).getName());
                    }else{
                        NewsListEntity.BlockBean.TopicsBean topicsBean = data.getTopics().get(index);
                        ARouter.getInstance().build("/news/news_list_activity").withString("title",topicsBean.getName()).withString("id",topicsBean.getId()).navigation();
                    }
                }else if((BlockType.BLOCK+data.getTopics().get(index).getType()).equals(BlockType.LINK_SUBJECT)){
                    if(StringUtils.isNotEmpty(data.getTopics().get(index).getRedirect_url())) {
                        // Same as the topic branch except that the kind passed is "link".
                        dispatchNewsDetailService.startNewsDetailActivity("link", data.getTopics().get(index).getId(), data.getTopics().get(index).getRedirect_url(), data.getTopics().get(index).getName());
                    }else{
                        NewsListEntity.BlockBean.TopicsBean topicsBean = data.getTopics().get(index);
                        ARouter.getInstance().build("/news/news_list_activity").withString("title",topicsBean.getName()).withString("id",topicsBean.getId()).navigation();
                    }
                }else if((BlockType.BLOCK+data.getTopics().get(index).getType()).equals(BlockType.NEW_SUBJECT)){
                    // This branch opens the subject intro route directly and ignores any redirect
                    // URL.
                    ARouter.getInstance().build("/news/subject_intro_detail_activity").withString("title", data.getTopics().get(index).getName()).withString("id", data.getTopics().get(index).getId()).navigation();
                }
            }else{

                // index is the banner page position and is used to read from data.getTopics() when
                // the tap happens.
                NewsListEntity.BlockBean.TopicsBean topicsBean = data.getTopics().get(index);
                ARouter.getInstance().build("/news/news_list_activity").withString("title",topicsBean.getName()).withString("id",topicsBean.getId()).navigation();
            }
        });
        // One topic turns looping off and two topics loop. Both get 16dp side padding. Three or
        // more topics loop with no padding.
        if (topics.size() < 3) {
            // An empty list also reaches this branch and turns looping off.
            if (topics.size() < 2) {
                carouselView.setCanLoop(false);
            } else {
                carouselView.setCanLoop(true);
            }
            carouselView.setPadding(DisplayUtil.dp2px(mContext, 16), 0, DisplayUtil.dp2px(mContext, 16), 0);
        } else {
            carouselView.setCanLoop(true);
            carouselView.setPadding(0, 0, 0, 0);
        }
        carouselView.setIndicatorVisible(false);
        // Sets the banner's delay to 4000 ms.
        carouselView.setDelayedTime(4000);

        // The factory builds a new CarouselViewHolder for each page, so each page keeps its own
        // view references.
        carouselView.setPages(topics, () -> new CarouselViewHolder());


    }
}
