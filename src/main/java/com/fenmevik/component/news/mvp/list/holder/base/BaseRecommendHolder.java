/*
 * Fills one recommended news row from an item. It shows the image container only when there is an
 * image URL and sets the title, the combined source/click text and the creation time as formatted
 * by DateFormatUtils. An optional first tag is shown in a colour chosen by its tag type.
 * dispatchNewsDetailService is set by the generated ARouter injector, not by this class.
 */
package com.fenmevik.component.news.mvp.list.holder.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;

public class BaseRecommendHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.tv_item_title)
    protected TextView tvItemTitle;
    @BindView(R2.id.tv_item_tag)
    protected TextView tag;
    @BindView(R2.id.image_containerId)
    View imageContainerView;
    @BindView(R2.id.tv_item_timeId)
    protected TextView tvItemTime;
    @BindView(R2.id.tv_item_source_clicked)
    protected TextView tvItemSourceClicked;

    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;
    public BaseRecommendHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {

        // Only the container's visibility is decided here; this method loads no image.
        imageContainerView.setVisibility(TextUtils.isEmpty(data.getImageURL()) ? View.GONE : View.VISIBLE);
        tvItemTitle.setText(data.getTitle());
        tvItemSourceClicked.setText(data.getTagAndPublishClickWithLine());

        // getType() must not be null because equals is called on it. "topic" items hide the time
        // view, but its text is still set below.
        if(data.getType().equals("topic")){
            tvItemTime.setVisibility(View.GONE);
        }else{
            tvItemTime.setVisibility(View.VISIBLE);
        }
        tvItemTime.setText(DateFormatUtils.getNewsDateIndex20190610(data.getCreate_at()));

        // The tag is shown only when the list exists, is non-empty and its first entry has a
        // non-empty name. Only the first entry is used, so tags [A, B] show A.
        if(data.getData_tags()!=null&&data.getData_tags().size()>0&&StringUtils.isNotEmpty(data.getData_tags().get(0).getTag_name())){
            tag.setVisibility(View.VISIBLE);
            tag.setText(data.getData_tags().get(0).getTag_name());
            // Tag type 0 gives the gray colour, and any other value, such as 1 or 2, gives the
            // highlighted colour.
            tag.setTextColor((data.getData_tags().get(0).getTag_type() )==0 ? mContext.getResources().getColor(R.color.public_txt_gray) : mContext.getResources().getColor(R.color.public_txt_highlighted));
        }else{
            tag.setVisibility(View.GONE);
        }
    }
}
