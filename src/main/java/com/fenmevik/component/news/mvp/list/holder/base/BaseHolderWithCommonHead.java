/*
 * Binds the shared header of a news block: it shows or hides the logo, sets the block name, and
 * makes the "more" view open the news list route for that block. It is abstract, and
 * CarouselHolder calls this setData first and then fills its own banner. The three views are
 * filled by the matching _ViewBinding class before setData runs.
 */
package com.fenmevik.component.news.mvp.list.holder.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public abstract class BaseHolderWithCommonHead extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.head_icon)
    protected ImageView icon;
    @BindView(R2.id.head_name)
    protected TextView name;
    @BindView(R2.id.head_more)
    protected TextView more;

    public BaseHolderWithCommonHead(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {

        // Both branches set visibility, so the result never depends on the state the view was left
        // in by earlier data.
        if (TextUtils.isEmpty(data.getLogo())) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            EasyGlide.loadImage(mContext,data.getLogo(),icon);
        }
        name.setText(data.getName());
        // The listener is replaced on every setData call and holds this block's name and id, which
        // the news list route receives as "title" and "id".
        more.setOnClickListener(v -> {
            ARouter.getInstance().build("/news/news_list_activity").withString("title",data.getName()).withString("id",data.getId()).navigation();
        });
    }

}
