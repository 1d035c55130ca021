/*
 * Read-only values for one rule row, which MyPointsRuleTodayHolder formats. With no setters, each
 * int stays 0 and ruleName stays null unless filled reflectively.
 */
package com.fenmevik.component.mine.mvp.point.entity;

/**
 * 今日积分规则的一行：规则名、每次得分、今日已得分和每日上限。
 */
public class UserTodayPointBean {
    private String ruleName;
    private int point;
    private int todayPoint;
    private int maxPoint;

    public String getRuleName() {
        return ruleName;
    }

    public int getPoint() {
        return point;
    }

    public int getTodayPoint() {
        return todayPoint;
    }

    public int getMaxPoint() {
        return maxPoint;
    }
}
