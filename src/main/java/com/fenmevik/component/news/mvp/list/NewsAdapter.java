/*
 * Turns each row's layout id into the matching view holder for a multi-type news list, and for
 * upcoming live items starts a countdown on the row. The data list and MultiTypeSupport go to the
 * base adapter; createHolder then receives a layout id and picks the holder class.
 * onBindViewHolder lets the base bind the row first and then adds the timer. The adapter keeps its
 * own reference to the list it was built with, so it can read the item at a bound position.
 */
package com.fenmevik.component.news.mvp.list;

import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.mvp.list.holder.ExpressHolder;
import com.fenmevik.component.news.mvp.list.holder.RecommendOneLargeImageItemHolder;
import com.fenmevik.component.news.mvp.list.holder.RecommendRightImageItemHolder;
import com.fenmevik.component.news.mvp.list.holder.RecommendShortVideoHolder;
import com.fenmevik.component.news.mvp.list.holder.RecommendThreeImageHolder;
import com.fenmevik.component.news.mvp.list.holder.ShortTvHolder;
import com.fenmevik.component.news.mvp.list.holder.ShortTvHolder2;
import com.fenmevik.component.news.mvp.list.holder.SubjectHolder;
import com.fenmevik.component.news.mvp.list.holder.banner.NewBannerHolder;
import com.fenmevik.component.news.mvp.list.holder.carousel.CarouselHolder;
import com.fenmevik.component.news.mvp.list.holder.fourvideo.FourVideoHolder;
import com.fenmevik.component.news.mvp.list.holder.govaffair.GovAffairHolder;
import com.fenmevik.component.news.mvp.list.holder.header.HeaderHolder;
import com.fenmevik.component.news.mvp.list.holder.headline.HeadLineHolder;
import com.fenmevik.component.news.mvp.list.holder.hotvideo.HotVideoHolder;
import com.fenmevik.component.news.mvp.list.holder.liveitem.LiveItemHolder;
import com.fenmevik.component.news.mvp.list.holder.liveplayer.LivePlayerHolder;
import com.fenmevik.component.news.mvp.list.holder.liveplayer.LivePlayerHolder2;
import com.fenmevik.component.news.mvp.list.holder.matrix.NewMatrixHolder;
import com.fenmevik.component.news.mvp.list.holder.matrix.NewSubscribeMatrixHolder;
import com.fenmevik.component.news.mvp.list.holder.service.ServiceHolder;

import java.util.List;

public class NewsAdapter<T extends ViewTypeItem> extends BaseRecyclerAdapter<T> {
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    /**
     * Reference to the list passed to the constructor; onBindViewHolder indexes it by adapter
     * position, so it has to stay in step with the rows the base adapter shows.
     */
    private List<T> data;

    public NewsAdapter(List<T> data, MultiTypeSupport<T> multiTypeSupport) {
        super(data, multiTypeSupport);
        this.data = data;
    }

    /**
     * Compares layoutId with known layout resources in order and returns the first match; viewType
     * is never consulted. Any layout not listed falls back to RecommendRightImageItemHolder, so a
     * new row layout needs its own branch or it will be bound as a right-image item. The two live
     * player holders and the recommended video holder also receive this adapter.
     */
    @Override
    public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
        if (R.layout.news_holder_new_banner == layoutId) {
            return new NewBannerHolder(itemView);
        } else if (R.layout.news_holder_express == layoutId) {
            return new ExpressHolder(itemView);
        } else if (R.layout.news_holder_hot_video == layoutId) {
            return new HotVideoHolder(itemView);
        } else if (R.layout.news_holder_service == layoutId) {
            return new ServiceHolder(itemView);
        } else if (R.layout.news_holder_hot_headline == layoutId) {
            return new HeadLineHolder(itemView);
        } else if (R.layout.news_holder_four_videos == layoutId) {
            return new FourVideoHolder(itemView);
        } else if (R.layout.news_holder_carousel == layoutId) {
            return new CarouselHolder(itemView);
        } else if (R.layout.news_holder_header == layoutId) {
            return new HeaderHolder(itemView);
        } else if (R.layout.news_holder_live_player == layoutId) {
            return new LivePlayerHolder(itemView, this);
        } else if (R.layout.news_holder_live_player2 == layoutId) {
            return new LivePlayerHolder2(itemView, this);
        } else if (R.layout.news_holder_four_videos == layoutId) {
            return new FourVideoHolder(itemView);
        } else if (R.layout.news_holder_gov_affair == layoutId) {
            return new GovAffairHolder(itemView);
        } else if (R.layout.news_holder_subject == layoutId) {
            return new SubjectHolder(itemView);
        } else if (R.layout.news_holder_short_tv == layoutId) {
            return new ShortTvHolder(itemView);
        } else if (R.layout.news_holder_duan_video == layoutId) {
            return new ShortTvHolder2(itemView);
        } else if (R.layout.news_holder_matrix_list == layoutId) {
            return new NewMatrixHolder(itemView);
        } else if (R.layout.news_holder_matrix_subscribe == layoutId) {
            return new NewSubscribeMatrixHolder(itemView);
        } else if (R.layout.news_holder_recommend_sub_holder_right_image == layoutId) {
            return new RecommendRightImageItemHolder(itemView);
        } else if (R.layout.news_holder_recommend_sub_holder_one_large_image == layoutId) {
            return new RecommendOneLargeImageItemHolder(itemView);
        } else if (R.layout.news_holder_recommend_sub_holder_video == layoutId) {
            return new RecommendShortVideoHolder(itemView, this);
        } else if (R.layout.news_holder_recommend_sub_holder_three_image == layoutId) {
            return new RecommendThreeImageHolder(itemView);
        } else if (R.layout.news_holder_live_item == layoutId) {
            return new LiveItemHolder(itemView);
        } else if (R.layout.news_holder_live_banner == layoutId) {
            return new LiveItemHolder(itemView);
        } else {
            return new RecommendRightImageItemHolder(itemView);
        }
    }

    /**
     * Binds through the base adapter first, then for LiveItemHolder rows backed by an ItemsBean
     * may start a timer that writes the time left into the holder's countdown view.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof LiveItemHolder) {
            LiveItemHolder liveItemHolder = (LiveItemHolder) holder;
            if (data != null && data.get(position) instanceof NewsListEntity.BlockBean.ItemsBean) {
                // Only live items count down; the live banner row, a block, has no start time.
                NewsListEntity.BlockBean.ItemsBean bean = (NewsListEntity.BlockBean.ItemsBean) data.get(position);
                // start_at is in seconds and is scaled to milliseconds so it can be compared with
                // currentTimeMillis.
                long begin = bean.getStart_at() * 1000;
                long now = System.currentTimeMillis();
                Log.d("---dev", "" + begin + ":::::" + now);
                // Milliseconds until the start; zero or negative once the start time has passed.
                long betweenDate = begin - now;
                // A timer starts only when the start is still ahead and less than 24 * 60 * 60 *
                // 1000 = 86,400,000 ms away. For example, a start 90 minutes ahead gives 5,400,000
                // ms and qualifies, while one two days ahead or already past starts nothing.
                if (betweenDate > 0 && betweenDate < 24 * 60 * 60 * 1000) {
                    // The timer is stored on the holder and ticks every 1000 ms for the whole
                    // remaining span.
                    liveItemHolder.countDownTimer = new CountDownTimer(betweenDate, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // 更新倒计时文本，格式为 时:分:秒
                            long second = millisUntilFinished / 1000;
                            Log.d("---dev",""+second);

                            // Worked case: 5400 s gives hours 1 and noHourSec 1800, then minutes
                            // 30 and seconds 0, so the text is "1:30:0". The fields are not
                            // zero-padded.
                            int hours = (int) (second / (3600)); //计算剩余的小时
                            int noHourSec = (int) (second % (3600));
                            int minutes = (noHourSec / 60); //计算剩余的分钟
                            int seconds = (noHourSec % 60);
                            StringBuffer sb = new StringBuffer().append(hours)
                                    .append(":").append(minutes).append(":").append(seconds);
                            liveItemHolder.countdown.setText(sb.toString());
                        }

                        // Nothing runs when the countdown ends, so the text keeps the last value
                        // written by onTick.
                        @Override
                        public void onFinish() {

                        }
                    }.start();
                }

            }
        }
    }

}
