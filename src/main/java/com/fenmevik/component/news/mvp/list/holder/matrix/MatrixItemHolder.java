/*
 * Binds one account row: loads the thumb into the logo, shows the title, and shows either the
 * subscribe button or the forward arrow, chosen by the flag given at construction. Tapping the
 * button sends subscribe or unsubscribe according to the item's current is_subscribe. A successful
 * reply flips that flag on the item object itself and repaints the row through setData, but only
 * while the row still shows that same item, so the item object is the state shared between the
 * view and the request.
 */
package com.fenmevik.component.news.mvp.list.holder.matrix;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.NewsListService;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 一个云峰号：头像、名称，行尾订阅按钮（点击订阅 / 取消订阅）或进入箭头
 */
public class MatrixItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.iv_matrix_logo)
    ImageView logo;
    @BindView(R2.id.tv_matrix_name)
    TextView name;
    @BindView(R2.id.tv_matrix_subscribe)
    TextView subscribe;
    @BindView(R2.id.iv_matrix_forward)
    ImageView forward;

    /**
     * Fixed for the holder's lifetime by the parent block; when true the arrow is hidden and the
     * button shown, otherwise the reverse.
     */
    private final boolean showSubscribe;
    /**
     * Item bound most recently to this row; the request callback compares against it by reference
     * to tell whether the row still shows the item it was started for.
     */
    private NewsListEntity.BlockBean.ItemsBean account;

    public MatrixItemHolder(View itemView, boolean showSubscribe) {
        super(itemView);
        this.showSubscribe = showSubscribe;
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        account = data;
        EasyGlide.loadImage(mContext, data.getThumb(), logo);
        name.setText(data.getTitle());
        forward.setVisibility(showSubscribe ? View.GONE : View.VISIBLE);
        subscribe.setVisibility(showSubscribe ? View.VISIBLE : View.GONE);
        // Only the value 1 counts as subscribed; any other value, such as 0 or 2, gets the
        // unsubscribed look with 订阅 text, the add-button background and the left icon. Subscribed
        // rows drop background and icon by passing 0 as the resource id.
        boolean subscribed = data.getIs_subscribe() == 1;
        subscribe.setText(subscribed ? "已订阅" : "订阅");
        subscribe.setTextColor(ContextCompat.getColor(mContext, subscribed ? R.color.public_txt_gray : R.color.news_bar_text));
        subscribe.setBackgroundResource(subscribed ? 0 : R.drawable.news_add_subscribe_btn);
        subscribe.setCompoundDrawablesWithIntrinsicBounds(subscribed ? 0 : R.drawable.news_add_subscribe, 0, 0, 0);
        // A new listener is set on every bind, so a tap acts on the item of the current bind and
        // not on one shown earlier in this reused row.
        subscribe.setOnClickListener(v -> townSubscribe(data));
    }

    /**
     * 未订阅的订阅，已订阅的取消；成功后这一行换成新状态
     */
    private void townSubscribe(NewsListEntity.BlockBean.ItemsBean data) {
        // The state is read once before the request, and the reply uses that tap-time value for
        // both the toast and the new flag: tapping with is_subscribe 1 calls unsubscribe and, on
        // success, sets it to 0.
        boolean subscribed = data.getIs_subscribe() == 1;
        NewsListService service = ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager()
                .obtainRetrofitService(NewsListService.class);
        (subscribed ? service.unsubscribe(data.getId()) : service.subscribe(data.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            ToastUtils.showShort(subscribed ? "取消订阅成功" : "订阅成功");
                            data.setIs_subscribe(subscribed ? 0 : 1);
                            // 请求期间这一行可能已换成别的云峰号
                            if (account == data) {
                                // Repaints text, colour, background and icon from the new flag and
                                // installs a listener that will send the opposite request next
                                // time.
                                setData(data, getAdapterPosition());
                            }
                        } else {
                            // A reply that is not successful leaves the flag as it was and shows
                            // the server's message.
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }
}
