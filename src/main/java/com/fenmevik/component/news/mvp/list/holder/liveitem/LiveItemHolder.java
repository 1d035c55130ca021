/*
 * Draws one live-stream row from either a block or a single item: a block is reduced to its first
 * item, then the cover, the title and a status label with a left icon are set, and a click opens
 * that item's detail through the dispatch service. Each bind first stops the timer kept from the
 * previous bind and blanks the countdown, leaving NewsAdapter to start a new one.
 */
package com.fenmevik.component.news.mvp.list.holder.liveitem;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.util.NewsUtil;
import com.fenmevik.component.news.util.TextDrawableUtil;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 直播条目（BLOCK25 的条目，display_type 666）和直播横幅（BLOCK123112 区块，显示它的第一个条目）：
 * 封面、标题、直播状态；倒计时由 NewsAdapter 写进 countdown。
 */
public class LiveItemHolder extends BaseViewHolder<ViewTypeItem> {
    /**
     * Filled by ARouter's autowire injection, not by the constructor; until that runs the click
     * handler passes null to NewsUtil.
     */
    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.iv_live_thumb)
    ImageView thumb;
    @BindView(R2.id.tv_live_title)
    TextView title;
    @BindView(R2.id.tv_live_status)
    TextView status;
    @BindView(R2.id.countdown)
    public TextView countdown;

    /**
     * NewsAdapter 每次绑定时新建
     */
    public CountDownTimer countDownTimer;

    public LiveItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ViewTypeItem data, int position) {
        // 上一次绑定的倒计时不再写这一行
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countdown.setText("");
        // A block needs a non-null, non-empty items list, since getFirst throws on an empty one;
        // any other data must be an ItemsBean or the cast throws.
        NewsListEntity.BlockBean.ItemsBean bean = data instanceof NewsListEntity.BlockBean
                ? ((NewsListEntity.BlockBean) data).getItems().getFirst()
                : (NewsListEntity.BlockBean.ItemsBean) data;
        EasyGlide.loadImage(mContext, bean.getThumb(), thumb);
        title.setText(bean.getTitle());
        // Only 2 and 3 are named; every other value, including 0 from a missing field, shows as
        // upcoming.
        if (bean.getStatus() == 2) {//正在直播
            setStatus("正在直播", R.mipmap.news_list_live_icon_live_ing);
        } else if (bean.getStatus() == 3) {//直播回放
            setStatus("直播回放", R.mipmap.news_list_live_icon_live_gray);
        } else {//即将开始
            setStatus("即将开始", R.mipmap.news_list_live_icon_live_red);
        }
        // The lambda captures this bind's bean, so a recycled holder opens the row it now shows.
        itemView.setOnClickListener(v -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, bean));
    }

    private void setStatus(String text, int icon) {
        status.setText(text);
        // The icon goes left of the text with a 4dp gap, converted to pixels and truncated to an
        // int.
        TextDrawableUtil.setTextViewDrawPos(mContext, status, icon, "left", (int) ViewUtil.dip2px(mContext, 4));
    }
}
