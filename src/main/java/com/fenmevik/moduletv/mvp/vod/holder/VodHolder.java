/*
 * Shows one VodBean in a row. setData loads the thumbnail into the cover view with EasyGlide and
 * writes the name text. Both views are filled by VodHolder_ViewBinding.
 */
package com.fenmevik.moduletv.mvp.vod.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 点播宫格的一格：封面和名称
 */
public class VodHolder extends BaseViewHolder<VodBean> {
    @BindView(R2.id.iv_cover)
    ImageView cover;
    @BindView(R2.id.name)
    AppCompatTextView name;

    public VodHolder(View view) {
        super(view);
    }

    @Override
    public void setData(VodBean data, int position) {
        // mContext comes from BaseViewHolder and serves as the image-loading context for this row.
        EasyGlide.loadImage(mContext, data.getThumb(), cover, R.mipmap.loading_news_list);
        name.setText(data.getName());
    }
}
