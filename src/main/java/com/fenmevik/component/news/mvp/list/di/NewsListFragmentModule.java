/*
 * Supplies what a news list fragment needs: a LinearLayoutManager built from the view's activity,
 * two separate empty item lists told apart by name, an adapter over the NewData list, and
 * NewsFragmentModel as the contract's model. The adapter gets a function mapping each item's
 * viewType to a layout by testing BlockType and DisplayType codes in a fixed order, then ItemsBean
 * rows, then a header fallback. Every provider is fragment-scoped, so one component hands out one
 * instance of each.
 */
package com.fenmevik.component.news.mvp.list.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.NewsAdapter;
import com.fenmevik.component.news.mvp.list.NewsListContract;
import com.fenmevik.component.news.mvp.list.config.BlockType;
import com.fenmevik.component.news.mvp.list.config.DisplayType;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.mvp.request.NewsFragmentModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public abstract class NewsListFragmentModule {

    @FragmentScope
    @Provides
    static LinearLayoutManager provideLayoutManager(NewsListContract.View view) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(view.getActivity());
        // Lets the RecyclerView return its child views to the recycled view pool when it is
        // detached from the window.
        layoutManager.setRecycleChildrenOnDetach(true);
        return layoutManager;
    }

    @FragmentScope
    @Provides
    @Named("OldData")
    static List<ViewTypeItem> provideOldList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    @Named("NewData")
    static List<ViewTypeItem> provideNewList() {
        return new ArrayList<>();
    }


    @FragmentScope
    @Provides
    static NewsAdapter provideNewsListAdapter(@Named("NewData") List<ViewTypeItem> newList) {
        // 按 viewType 选择对应的布局
        return new NewsAdapter<>(newList, (item, position) -> {
                    if (BlockType.BANNER.equals(item.getViewType())) {
                        return R.layout.news_holder_new_banner;
                    }
                    // Each branch returns, so this else-if chain behaves like the separate ifs
                    // around it; order matters only where tests overlap.
                    if (BlockType.EXPRESS.equals(item.getViewType())) {
                        return R.layout.news_holder_express;
                    }else if (BlockType.CAROUSEL.equals(item.getViewType())) {
                        return R.layout.news_holder_carousel;
                    }else if (BlockType.LIVE.equals(item.getViewType())) {
                        return R.layout.news_holder_live_player;
                    }else if (BlockType.IDIOT_LIVE.equals(item.getViewType())) {
                        return R.layout.news_holder_live_player2;
                    }
                    if (BlockType.HOT_VIDEOS.equals(item.getViewType())) {
                        return R.layout.news_holder_hot_video;
                    }
                    if (BlockType.MENU_BUTTON.equals(item.getViewType())) {
                        return R.layout.news_holder_service;
                    }
                    if (BlockType.HOT_NEWS.equals(item.getViewType())) {
                        return R.layout.news_holder_hot_headline;
                    }
                    if (BlockType.RECOMMEND_NEWS.equals(item.getViewType())
                            || BlockType.RECOMMEND_NEWS2.equals(item.getViewType())) {
                        return R.layout.news_holder_header;
                    }
                    if (BlockType.TWO_IMAGES_ONE_ROW.equals(item.getViewType())) {
                        return R.layout.news_holder_four_videos;
                    }
                    if (BlockType.SUBJECT.equals(item.getViewType())
                            ||BlockType.NEW_SUBJECT.equals(item.getViewType())
                            ||BlockType.LINK_SUBJECT.equals(item.getViewType())) {
                        return R.layout.news_holder_subject;
                    }

                    // Only BLOCK42 is tested here; an item coded MATRIX_LIST, BLOCK45, matches no
                    // code and gets the right-image layout if it is an ItemsBean, otherwise the
                    // header.
                    if (BlockType.NEW_MATRIX_LIST.equals(item.getViewType()) ) {
                        return R.layout.news_holder_matrix_list;
                    }if (BlockType.NEW_SUBSCRIBE_MATRIX_LIST.equals(item.getViewType()) ) {
                        return R.layout.news_holder_matrix_subscribe;
                    }
                    // DisplayType values are bare numbers such as 18, so they never equal a
                    // BlockType code, which always begins with BLOCK.
                    if (DisplayType.RECOMMEND_VIDEO.equals(item.getViewType())){
                        return R.layout.news_holder_short_tv;
                    }
                    if (DisplayType.ONE_IMAGE_TITLE.equals(item.getViewType())
                            || DisplayType.ONE_IMAGE_TITLE2.equals(item.getViewType())) {
                        return R.layout.news_holder_recommend_sub_holder_one_large_image;
                    }
                    // 13 is also THREE_IMAGE_TITLE's value, so items under either name reach this
                    // three-image layout.
                    if (DisplayType.THREE_IMAGE_WITH_TITLE_DETAIL.equals(item.getViewType())) {
                        return R.layout.news_holder_recommend_sub_holder_three_image;
                    }
                    if (DisplayType.IMAGE_VIDEO.equals(item.getViewType())) {
                        return R.layout.news_holder_recommend_sub_holder_video;
                    }
                    if (BlockType.DUAN_VIDEO.equals(item.getViewType())) {
                        return R.layout.news_holder_duan_video;
                    }
                    if (BlockType.LIVE_BANNER.equals(item.getViewType())) {
                        return R.layout.news_holder_live_banner;
                    }
                    if (DisplayType.LIVE.equals(item.getViewType())) {
                        return R.layout.news_holder_live_item;
                    }if (DisplayType.GOVERNMENT_AFFAIRS.equals(item.getViewType())) {
                        return R.layout.news_holder_gov_affair;
                    }
                    // Must stay after the specific tests: any ItemsBean whose code matched nothing
                    // above, e.g. 14 or 5, lands here, while one coded 3 already got the
                    // large-image layout.
                    if (DisplayType.RIGHT_IMAGE_TITLE.equals(item.getViewType())
                            ||item instanceof NewsListEntity.BlockBean.ItemsBean) {
                        return R.layout.news_holder_recommend_sub_holder_right_image;
                    }
                    // Fallback for any other item, e.g. an unlisted block code such as BLOCK43.
                    return R.layout.news_holder_header;
                }
        );
    }

    /**
     * Whoever injects NewsListContract.Model receives the NewsFragmentModel that Dagger builds.
     */
    @Binds
    abstract NewsListContract.Model bindNewsModel(NewsFragmentModel model);



}
