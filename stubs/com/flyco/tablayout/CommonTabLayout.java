// Stand-in for the FlycoTabLayout library fork (not served by any registry): a row of equal-width
// tabs, each an icon over a title. The current tab shows its selected icon and text colour; a tab
// whose entity carries Bottomicons has its icon URLs loaded through the ImageLoaderListener.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.internet.ImageLoaderListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {

    private static final int TEXT_SELECT_COLOR = Color.parseColor("#E53935");
    private static final int TEXT_UNSELECT_COLOR = Color.parseColor("#666666");

    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int mCurrentTab;
    private OnTabSelectListener mListener;
    private ImageLoaderListener mImageLoaderListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Rebuilds the tabs from the entities (the list is copied). The current tab is kept when it
     * still exists, otherwise it goes back to 0.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        mTabEntities.clear();
        mTabEntities.addAll(tabEntitys);
        removeAllViews();
        int iconSize = dp2px(24);
        for (int i = 0; i < mTabEntities.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);

            ImageView icon = new ImageView(getContext());
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            tab.addView(icon, new LayoutParams(iconSize, iconSize));

            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine();
            title.setText(mTabEntities.get(i).getTabTitle());
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (mCurrentTab >= mTabEntities.size()) {
            mCurrentTab = 0;
        }
        updateTabs();
    }

    public CommonTabLayout setImageLoaderListener(ImageLoaderListener imageLoaderListener) {
        mImageLoaderListener = imageLoaderListener;
        updateTabs();
        return this;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /** 只切换显示，不回调 OnTabSelectListener */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    /**
     * A click on another tab makes it current before onTabSelect runs, so the listener may set
     * the current tab back; a click on the current tab only reports onTabReselect.
     */
    private void onTabClick(int position) {
        if (position == mCurrentTab) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
        } else {
            setCurrentTab(position);
            if (mListener != null) {
                mListener.onTabSelect(position);
            }
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount() && i < mTabEntities.size(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            TextView title = (TextView) tab.getChildAt(1);
            CustomTabEntity entity = mTabEntities.get(i);
            boolean selected = i == mCurrentTab;

            title.setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);

            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            Bottomicons bottom = entity.getBottom();
            String url = bottom == null ? null : (selected ? bottom.getBgicon() : bottom.getIcon());
            if (!TextUtils.isEmpty(url) && mImageLoaderListener != null) {
                icon.setVisibility(View.VISIBLE);
                if (selected) {
                    mImageLoaderListener.loadSelectImage(icon, url, iconRes);
                } else {
                    mImageLoaderListener.loadUnSelectImage(icon, url, iconRes);
                }
            } else if (iconRes != 0) {
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(iconRes);
            } else {
                // 没有图标的 tab 只显示文字
                icon.setVisibility(View.GONE);
            }
        }
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
