/*
 * Fills one invite history row from an Invitee. It finds its three text views once, in the
 * constructor, and sets their text on each bind. CommonAdapter builds it through the LayoutId
 * annotation and this public View constructor.
 */
package com.fenmevik.component.mine.mvp.inviteCode.holder;

import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.commonadapter.common_adapter.holder.LayoutId;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.inviteCode.entity.Invitee;

/**
 * 邀请记录的一行：被邀请人、邀请日期和获得的积分
 */
@LayoutId(R.layout.mine_item_invitee)
public class MyInviteHistoryListHolder extends CommonHolder<Invitee> {
    private TextView name;
    private TextView date;
    private TextView point;

    public MyInviteHistoryListHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.mine_invitee_name);
        date = itemView.findViewById(R.id.mine_invitee_date);
        point = itemView.findViewById(R.id.mine_invitee_point);
    }

    @Override
    public void bindData(Invitee data) {
        // Name and mobile share one text view with two spaces between them, and a null part prints
        // as "null".
        name.setText(data.getNickname() + "  " + data.getMobile());
        date.setText(data.getDate());
        // A point value of 5 shows as "+5".
        point.setText("+" + data.getPoint());
    }
}
