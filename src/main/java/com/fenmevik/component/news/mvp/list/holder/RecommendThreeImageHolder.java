/*
 * Shows a news item with three extension images in addition to what the base holder binds. setData
 * loads ext_image_1 to ext_image_3 into the three ImageViews with EasyGlide. It also installs a
 * click listener that greys the title and sends the item to NewsUtil.DispatchNewsDetail through
 * the injected service.
 */
package com.fenmevik.component.news.mvp.list.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.mvp.list.holder.base.BaseRecommendHolder;
import com.fenmevik.component.news.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

//三图模式
public class RecommendThreeImageHolder extends BaseRecommendHolder {
    @BindView(R2.id.iv_three_images_1)
    ImageView ivThreeImages1;
    @BindView(R2.id.iv_three_images_2)
    ImageView ivThreeImages2;
    @BindView(R2.id.iv_three_images_3)
    ImageView ivThreeImages3;

    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    public RecommendThreeImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean.ItemsBean data, int position) {
        super.setData(data, position);

        // A null or empty image URL is replaced with an empty string, so EasyGlide always gets a
        // non-null value; for example, a null ext_image_2 is passed as empty while slots 1 and 3
        // load normally.
        EasyGlide.loadImage(mContext, TextUtils.isEmpty(data.getExt_image_1()) ? "" : data.getExt_image_1(), ivThreeImages1);
        EasyGlide.loadImage(mContext, TextUtils.isEmpty(data.getExt_image_2()) ? "" : data.getExt_image_2(), ivThreeImages2);
        EasyGlide.loadImage(mContext, TextUtils.isEmpty(data.getExt_image_3()) ? "" : data.getExt_image_3(), ivThreeImages3);

        // The listener is replaced on each bind and captures the final data parameter, so a click
        // on a recycled row opens the item bound last.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvItemTitle.setTextColor(mContext.getResources().getColor(R.color.public_txt_gray));
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data);
            }
        });
    }
}
