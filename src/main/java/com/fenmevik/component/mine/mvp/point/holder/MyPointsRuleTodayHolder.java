/*
 * Binds one UserTodayPointBean to a row laid out by mine_item_point_rule_today. The constructor
 * looks up the two text views once, so each bindData call only sets their text: the name with
 * points per time, and the today/max progress.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.commonadapter.common_adapter.holder.LayoutId;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;

/**
 * 今日积分规则的一行：名称、每次的积分、今日已得/上限
 */
@LayoutId(R.layout.mine_item_point_rule_today)
public class MyPointsRuleTodayHolder extends CommonHolder<UserTodayPointBean> {
    private TextView name;
    private TextView progress;

    public MyPointsRuleTodayHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.mine_rule_name);
        progress = itemView.findViewById(R.id.mine_rule_progress);
    }

    @Override
    public void bindData(UserTodayPointBean data) {
        // For ruleName Share, point 5, todayPoint 10 and maxPoint 20, the row reads Share（+5/次）
        // and 10/20.
        name.setText(data.getRuleName() + "（+" + data.getPoint() + "/次）");
        progress.setText(data.getTodayPoint() + "/" + data.getMaxPoint());
    }
}
