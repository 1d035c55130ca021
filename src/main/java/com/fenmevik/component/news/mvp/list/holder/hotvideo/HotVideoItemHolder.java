/*
 * Fills one video card with a rounded image, the duration, title, read count and formatted
 * creation time. It also shows a tag taken from the first entry of the item's tag list, coloured
 * by its type.
 */
package com.fenmevik.component.news.mvp.list.holder.hotvideo;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class HotVideoItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean>{
    @BindView(2131493149)
    ImageView gifImageView;
    @BindView(2131493528)
    TextView duration;
    @BindView(2131493478)
    TextView title;
    @BindView(2131493476)
    TextView tag;
    @BindView(2131493475)
    TextView clicked;
    @BindView(2131493477)
    TextView time;

    public HotVideoItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        EasyGlide.loadRoundCornerImage(mContext, data.getImageURL(), 3, 0, gifImageView);
        duration.setText(data.getDurationString());
        title.setText(data.getTitle());
        // The tag shows only when the tag list is non-null and non-empty and its first tag has a
        // name; later tags are ignored. The else branch must hide the tag, since a recycled card
        // may still show the previous item's tag.
        if (data.getData_tags() != null && data.getData_tags().size() > 0 && StringUtils.isNotEmpty(data.getData_tags().get(0).getTag_name())){
            tag.setVisibility(View.VISIBLE);
            tag.setText(data.getData_tags().get(0).getTag_name());
            // Tag type 0 uses the gray resource colour, and any other type uses the fixed colour
            // #ffaaa0.
            tag.setTextColor(data.getData_tags().get(0).getTag_type() == 0 ? mContext.getResources().getColor(R.color.public_txt_gray) : Color.parseColor("#ffaaa0"));
        }else {
            tag.setVisibility(View.GONE);
        }
        clicked.setText(data.getHits_fake() + "阅读");
        time.setText(DateFormatUtils.getNewsDateIndex20190610(data.getCreate_at()));
    }
}
