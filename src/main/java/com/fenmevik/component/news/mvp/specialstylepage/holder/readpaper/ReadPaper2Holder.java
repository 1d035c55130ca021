/*
 * View holder for one read-paper item that shows only its thumbnail. setData loads the thumbnail
 * with EasyGlide and installs a click listener. On click, the listener records a ReadPaper point
 * event for the item's id, when a point service is present, and then opens the item's detail
 * through NewsUtil. The service fields are filled by this class's ARouter injector and the image
 * view by its ButterKnife binding, so the image view must be bound before setData runs.
 */
package com.fenmevik.component.news.mvp.specialstylepage.holder.readpaper;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class ReadPaper2Holder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.imgId)
    ImageView imageView;

    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    public ReadPaper2Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean itemsBean, int position) {
        EasyGlide.loadImage(imageView.getContext(), itemsBean.getThumb(), imageView);

        // Each rebind replaces the previous listener, so a click always acts on the item most
        // recently passed to setData, not on an earlier one shown at this position.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a point service only the tracking step is skipped, and the detail page
                // still opens.
                if (pointService != null) {
                    pointService.track(PointBehavior.ReadPaper, itemsBean.getId());
                }
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, itemsBean);
            }
        });

    }
}
