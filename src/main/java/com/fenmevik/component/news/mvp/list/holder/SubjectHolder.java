/*
 * Binds a topic block as its cover image with the block name as the title, and makes the whole row
 * open the block through NewsUtil with the injected dispatch service.
 */
package com.fenmevik.component.news.mvp.list.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

//专题
public class SubjectHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.iv_subject_item)
    ImageView ivSubjectItem;

    @BindView(2131493496)
    TextView tvTitle;

    public SubjectHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        EasyGlide.loadImage(ivSubjectItem.getContext(), data.getCover(), ivSubjectItem);
        // The listener sits on itemView, so a tap anywhere in the row dispatches. It is replaced
        // on each bind, which keeps the captured block current.
        itemView.setOnClickListener(view -> {
            NewsUtil.DispatchNewsDetailByBlock(dispatchNewsDetailService, data);
        });

        tvTitle.setText(data.getName());
    }
}
