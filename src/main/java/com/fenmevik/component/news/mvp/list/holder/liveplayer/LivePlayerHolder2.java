/*
 * Shows a news-list block whose items are live rooms. The first item appears as a cover image, and
 * any further items appear as a horizontal strip of LiveChannelItemHolder2 cells. Tapping the
 * cover opens the first item's live room through the dispatch service, while each strip cell opens
 * its own item. The bottom More button is hidden.
 */
package com.fenmevik.component.news.mvp.list.holder.liveplayer;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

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
import com.fenmevik.component.news.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

//直播间的直播
public class LivePlayerHolder2 extends BaseHolderWithCommonHead {
    public static final String TAG = "LivePlayerHolder2";
    @BindView(R2.id.item_live_list)
    RecyclerView itemLiveList;
    @BindView(R2.id.imageviewId)
    ImageView coverImage;

    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    int mSelected = 0;
    String SELECT_REFRESH_PAYLOAD = "SELECT_REFRESH_PAYLOAD";

    public LivePlayerHolder2(View itemView) {
        super(itemView);
        // Fills dispatchNewsDetailService right after the base constructor, so the service is in
        // place before the first bind.
        ARouter.getInstance().inject(this);

        // Doing this once per holder instead of in setData keeps recycled binds from adding more
        // spacing decorations.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemLiveList.setLayoutManager(manager);
        itemLiveList.addItemDecoration(new SpaceItemDecoration(10));

    }

    public LivePlayerHolder2(View itemView, BaseRecyclerAdapter recyclerAdapter) {
        this(itemView);
        setRecyclerBaseAdapter(recyclerAdapter);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        //底部更多
        more.setVisibility(View.GONE);

        // When the items list is missing or empty, the cover keeps whatever image a previous bind
        // left on it.
        if (data.getItems() != null && data.getItems().size() > 0) {
            EasyGlide.loadImage(itemView.getContext(), data.getItems().get(0).getThumb(), coverImage);
        }

        more.setOnClickListener(v -> dispatchNewsDetailService.startLiveRoomActivity(data.getId()));

        coverImage.setOnClickListener(v -> {
            // The checks run at tap time, so a tap with no service or no items does nothing.
            if (dispatchNewsDetailService != null && data.getItems() != null && data.getItems().size() > 0) {
                dispatchNewsDetailService.startLiveRoomActivity(data.getItems().get(0).getId());
            }
        });

        // Item 0 is already the cover, so the strip gets the remaining items through subList,
        // which is a view of the same list. Example: 4 items give cover item 0 and strip items 1
        // to 3 at adapter positions 0 to 2. With a single item the strip is hidden.
        if (data.getItems() != null && data.getItems().size() > 1) {
            BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems().subList(1, data.getItems().size()), R.layout.news_holder_live_channel_sub_holder) {
                @Override
                public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
                    return new LiveChannelItemHolder2(itemView);
                }

                @Override
                public void refreshHolderPartByPayload(BaseViewHolder holder, int position, List<Object> currentPayload) {
                    ((LiveChannelItemHolder2) holder).getRlUnselectLay().setVisibility(View.VISIBLE);

                }
            };
            adapter.notifyItemChanged(0, SELECT_REFRESH_PAYLOAD);
            itemLiveList.setAdapter(adapter);
            itemLiveList.setVisibility(View.VISIBLE);
        } else {
            itemLiveList.setVisibility(View.GONE);
        }
    }

}
