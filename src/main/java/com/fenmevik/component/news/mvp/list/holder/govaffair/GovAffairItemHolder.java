/*
 * Fills one entry tile of a government-affairs grid with its name, intro text and logo.
 */
package com.fenmevik.component.news.mvp.list.holder.govaffair;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.GovAffairListBean;

public class GovAffairItemHolder extends BaseViewHolder<GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean> {

    @BindView(R2.id.item_services_grid_textviewId)
    TextView name;
    @BindView(R2.id.item_services_grid_introduceId)
    TextView introduce;
    @BindView(R2.id.item_services_grid_imaeviewId)
    ImageView imageView;

    public GovAffairItemHolder(View itemView) {
        super(itemView);
    }



    @Override
    public void setData(GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean data, int position) {
        name.setText(data.getName());
        introduce.setText(data.getIntro());
        // The intro view is hidden when the intro is empty. Visibility is set on every bind
        // because tiles are reused and may carry the previous entry's state.
        introduce.setVisibility(StringUtils.isNotEmpty(data.getIntro())?View.VISIBLE:View.GONE);
        // Glide ties the load to the image view's context and draws the logo into that view.
        Glide.with(imageView.getContext()).load(data.getLogo()).into(imageView);
    }
}
