/*
 * Fills one activity list row from an ActivityEntity: the cover image, the title, a start–end date
 * range, and a button whose text, clickability and background follow the status, the current time
 * and the sign-up flag. setData reads only the entity and the clock, and sets the button only in
 * the branches that match.
 */
package com.fenmevik.component.moduleactivity.mvp.list.holder;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.R2;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;

import me.bzcoder.easyglide.EasyGlide;

public class ActivityListHolder extends BaseViewHolder<ActivityEntity> {
    @BindView(R2.id.im_cover)
    ImageView imageView;
    @BindView(R2.id.tv_time)
    public AppCompatTextView time;
    @BindView(R2.id.tv_title)
    public  AppCompatTextView title;
    @BindView(R2.id.btn)
    public AppCompatButton btn;

    public ActivityListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ActivityEntity data, int position) {
        EasyGlide.loadImage(imageView.getContext(),data.getThumb(),imageView);
        title.setText(data.getTitle());
        // Both times are formatted with the pattern yyyy.MM.dd and joined with a hyphen. The
        // checks below compare them with a clock in seconds, so they are treated as epoch seconds.
        time.setText("时间："+ DateFormatUtils.TimeFormat(data.getStart_time(),"yyyy.MM.dd")+"-"+DateFormatUtils.TimeFormat(data.getEnd_time(),"yyyy.MM.dd"));
       // Any status other than 0 or 1 leaves the button with whatever text, clickability and
       // background it last had.
       if(data.getStatus()==0){
           btn.setText("未开始");
           btn.setClickable(false);
           btn.setBackgroundResource(R.drawable.activity_corner12_bg_globalbgcolor);
       }else if(data.getStatus()==1){
           // Dividing by 1000 turns milliseconds into seconds, so that it matches start_time and
           // end_time; for example, 1700000000123 becomes 1700000000.
           long currentTime=System.currentTimeMillis()/1000;
           // The three time checks are separate ifs. When start_time is below end_time their
           // ranges don't overlap, so at most one of them sets the button.
           if(currentTime>data.getEnd_time()){
               btn.setText("已结束");
               btn.setClickable(false);
               btn.setBackgroundResource(R.drawable.activity_corner12_bg_globalbgcolor);
           }
           // Until start_time the button shows "未开始". Both bounds of the sign-up branch are
           // exclusive, so at exactly end_time no branch sets the button.
           if(currentTime<=data.getStart_time()){
               btn.setText("未开始");
               btn.setClickable(false);
               btn.setBackgroundResource(R.drawable.activity_corner12_bg_globalbgcolor);
           }
           if(currentTime>data.getStart_time()&&currentTime<data.getEnd_time()){
               // Inside the open window, flag 0 gives the only clickable state in this method.
               // Flag 1 shows the signed-up label. Any other flag leaves the button unchanged.
               if(data.getIs_signup()==0){
                   btn.setText("报名");
                   btn.setClickable(true);
                   btn.setBackgroundResource(R.drawable.activity_corner12_bg_globalcolor);
               }else if(data.getIs_signup()==1){
                   btn.setText("已报名");
                   btn.setClickable(false);
                   btn.setBackgroundResource(R.drawable.activity_corner12_bg_globalbgcolor);
               }
           }

       }

    }
}
