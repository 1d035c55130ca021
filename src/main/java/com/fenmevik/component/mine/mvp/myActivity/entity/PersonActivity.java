package com.fenmevik.component.mine.mvp.myActivity.entity;

/**
 * 我报名的活动的一行。DataService 只把它当作应答类型。
 */
public class PersonActivity {
}
