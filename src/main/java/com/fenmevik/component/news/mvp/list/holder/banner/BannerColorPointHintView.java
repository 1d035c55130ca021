/*
 * Supplies the dot drawables for the banner page indicator, with colors chosen by the caller. The
 * constructor keeps both colors, and each make method builds a fresh rounded GradientDrawable from
 * one of them, so focused and normal dots differ only in color.
 */
package com.fenmevik.component.news.mvp.list.holder.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.jude.rollviewpager.Util;
import com.jude.rollviewpager.hintview.ShapeHintView;

/**
 * 新闻列表 -- 轮播图底部 indicator 动态设置颜色
 */
public class BannerColorPointHintView extends ShapeHintView {

    private int focusColor;
    private int normalColor;

    public BannerColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
    }


    @Override
    public Drawable makeFocusDrawable() {
        // Size 4 and corner radius 2 are dip values converted with Util.dip2px. Both make methods
        // use the same numbers, so a dot keeps its size when focus moves.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(focusColor);
        drawable.setCornerRadius(Util.dip2px(getContext(), 2));
        drawable.setSize(Util.dip2px(getContext(), 4), Util.dip2px(getContext(), 4));
        return drawable;
    }

    @Override
    public Drawable makeNormalDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(normalColor);
        drawable.setCornerRadius(Util.dip2px(getContext(), 2));
        drawable.setSize(Util.dip2px(getContext(), 4), Util.dip2px(getContext(), 4));
        return drawable;
    }
}
