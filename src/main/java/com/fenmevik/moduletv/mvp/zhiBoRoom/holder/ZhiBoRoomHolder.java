/*
 * Binds one programme row of a schedule list: the play time as HH:mm, the title, and a status
 * badge whose text and visibility come from program_status and program_replay. Selection then
 * restyles the row: the badge's background, text colour and leading icon, plus the colour and
 * fake-bold flag of time and name. Every style is set in both the selected and unselected branch,
 * so a recycled row never keeps the previous item's look. Both branches also set the badge text
 * and visibility again, so those are the values that finally show.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.holder;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;

public class ZhiBoRoomHolder extends BaseViewHolder<TvProgram.ProgramBean.ListBean> {
    @BindView(R2.id.name)
    public AppCompatTextView name;
    @BindView(R2.id.time)
    public AppCompatTextView time;
    @BindView(R2.id.status)
    public AppCompatTextView status;
    @BindView(R2.id.root)
    public RelativeLayout root;


    public ZhiBoRoomHolder(View view) {
        super(view);
    }

    @Override
    public void setData(TvProgram.ProgramBean.ListBean data, int position) {
        // The play time is divided by 1000 before formatting, so 3600000 becomes 3600; the pattern
        // keeps only hours and minutes.
        time.setText(DateFormatUtils.TimeFormat(data.getPlay_time() / 1000,"HH:mm"));
        name.setText(data.getProgram_title());

        /**
         * program_status：1点播  2直播 3即将
         * */
        if (data.getProgram_status() == 2) {
            status.setVisibility(View.VISIBLE);
            status.setText("直播");
        } else if (data.getProgram_status() == 1) {
            // Only a programme that can be replayed gets a label; otherwise it is hidden, so a
            // reused row shows no earlier text.
            status.setVisibility(data.getProgram_replay() == 1 ? View.VISIBLE : View.INVISIBLE);
            if (data.getProgram_replay() == 1) {
                // Only the exact body type "tv" takes the first label; any other value takes the
                // second, and a null body type throws a NullPointerException.
                status.setText(data.getBodyType().equals("tv") ? "回看" : "回听");//判断是tv 还是 radio
            }
        } else if (data.getProgram_status() == 3) {
            status.setVisibility(View.INVISIBLE);
        }


        // The paints are taken so that bold can be toggled with setFakeBoldText, which affects all
        // text these views draw.
        TextPaint tpTime = time.getPaint();
        TextPaint tpName = name.getPaint();
        if (data.isSelect()) {
            status.setBackgroundResource(R.drawable.tv_border_text_shape);
            status.setTextColor(name.getContext().getResources().getColor(R.color.public_tv_txt_select_color));
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.tv_program_select);

            // Bounds must be set because setCompoundDrawables draws with the drawable's own
            // bounds; without them the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // A 4 dp gap between icon and text, converted to pixels for the current screen
            // density.
            status.setCompoundDrawablePadding(DisplayUtil.dp2px(mContext, 4));
            status.setCompoundDrawables(drawable, null, null, null);

            if (data.getProgram_status() == 2) {
                status.setVisibility(View.VISIBLE);
                status.setText("直播中");
            } else if (data.getProgram_status() == 1) {
                status.setVisibility(data.getProgram_replay() == 1 ? View.VISIBLE : View.INVISIBLE);
                if (data.getProgram_replay() == 1) {
                    status.setText(data.getBodyType().equals("tv") ? "回看中" : "回听中");//判断是tv 还是 radio
                }
            } else if (data.getProgram_status() == 3) {
                status.setVisibility(View.INVISIBLE);
            }
            time.setTextColor(time.getContext().getResources().getColor(R.color.public_tv_txt_select_color));
            name.setTextColor(name.getContext().getResources().getColor(R.color.public_tv_txt_select_color));
            tpTime.setFakeBoldText(true);//加粗
            tpName.setFakeBoldText(true);//加粗
        } else {
            status.setBackgroundResource(R.drawable.tv_border_text_unselect);
            status.setTextColor(name.getContext().getResources().getColor(R.color.common_colorPrimary));
            // The icon is cleared because the view may have been bound as a selected row before.
            status.setCompoundDrawables(null, null, null, null);

            if (data.getProgram_status() == 2) {
                status.setVisibility(View.VISIBLE);
                status.setText("直播");
            } else if (data.getProgram_status() == 1) {
                status.setVisibility(data.getProgram_replay() == 1 ? View.VISIBLE : View.INVISIBLE);
                if (data.getProgram_replay() == 1) {
                    status.setText(data.getBodyType().equals("tv") ? "回看" : "回听");//判断是tv 还是 radio
                }
            } else if (data.getProgram_status() == 3) {
                status.setVisibility(View.INVISIBLE);
            }
            time.setTextColor(time.getContext().getResources().getColor(R.color.public_tv_txt_unSelect_color));
            name.setTextColor(name.getContext().getResources().getColor(R.color.public_tv_txt_unSelect_color));
            tpTime.setFakeBoldText(false);//取消加粗
            tpName.setFakeBoldText(false);//取消加粗
        }

    }
}
