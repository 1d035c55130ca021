/*
 * Fills one fact row with a Tip each time setData is called for a position. The fields are
 * attached to the row's views before setData runs, and setData sets the image, review status,
 * title and creation date.
 */
package com.fenmevik.component.fact.mvp.FactList.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import me.bzcoder.easyglide.EasyGlide;

public class FactListHolder extends BaseViewHolder<Tip> {

    @BindView(R2.id.iv_fact)
    public ImageView factImg;

    @BindView(R2.id.fact_date_fact)
    public AppCompatTextView date;

    @BindView(R2.id.fact_item_title)
    public AppCompatTextView title;

    @BindView(R2.id.fact_video_length)
    TextView videoLength;

    @BindView(R2.id.fact_item_statusId)
    TextView status;


    public FactListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Tip data, int position) {

        // The loading drawable is shown as a placeholder until the Tip's image arrives.
        EasyGlide.loadImage(factImg.getContext(), data.getImage(), factImg,R.drawable.loading);
        // Only a status of exactly 1 gets the first label, and every other value, including 0,
        // gets the second.
        status.setText(data.getStatus() == 1 ? "已审核" : "未审核");
        title.setText(data.getTitle());
        // The creation time is read as a long and formatted with the MM-dd pattern, so it shows
        // only the month and day.
        date.setText(DateFormatUtils.TimeFormat(Long.valueOf(data.getCreate_at()),"MM-dd"));
    }
}
