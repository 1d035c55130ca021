package com.fenmevik.component.commonres.loadinglayout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenmevik.component.commonres.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 加载状态布局：在 XML 中包住内容，切换 加载中 / 内容 / 空数据 / 出错 四种状态。
 * The children declared in XML are the content; the loading, empty and error views are this
 * layout's own (commonres_loading_layout_*). It starts on the content. A tap on the error or the
 * empty view goes to the retry listener.
 */
public class LoadingLayout extends FrameLayout {
    private View mLoadingView;
    private ImageView mLoadingImage;
    private View mEmptyView;
    private View mErrorView;
    private OnClickListener mOnRetryClickListener;
    /**
     * 被状态视图隐藏的内容 View 及其原来的可见性
     */
    private final Map<View, Integer> mContentVisibility = new HashMap<>();

    public LoadingLayout(@NonNull Context context) {
        this(context, null);
    }

    public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        mLoadingView = inflater.inflate(R.layout.commonres_loading_layout_loading, this, false);
        mLoadingImage = mLoadingView.findViewById(R.id.commonres_loading_image);
        mEmptyView = inflater.inflate(R.layout.commonres_loading_layout_empty, this, false);
        mErrorView = inflater.inflate(R.layout.commonres_loading_layout_error, this, false);
        OnClickListener retry = v -> {
            if (mOnRetryClickListener != null) {
                mOnRetryClickListener.onClick(v);
            }
        };
        mEmptyView.setOnClickListener(retry);
        mErrorView.setOnClickListener(retry);
        // 三个状态视图，显示时盖在内容上面
        addView(mLoadingView);
        addView(mEmptyView);
        addView(mErrorView);
        show(null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // XML 中的内容 View 加在状态视图之后，把状态视图移回最上层
        bringChildToFront(mLoadingView);
        bringChildToFront(mEmptyView);
        bringChildToFront(mErrorView);
    }

    /**
     * 加载中显示的图片（如列表、详情的占位图）
     */
    public void setLoadingImage(int res) {
        mLoadingImage.setImageResource(res);
        mLoadingImage.setVisibility(VISIBLE);
    }

    /**
     * 点击出错或空数据页面时回调
     */
    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.mOnRetryClickListener = onRetryClickListener;
    }

    public void showLoading() {
        show(mLoadingView);
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showError() {
        show(mErrorView);
    }

    /**
     * @param state the state view to show, or null for the content. Content children are hidden
     *              while a state shows and get back the visibility they had.
     */
    private void show(@Nullable View state) {
        mLoadingView.setVisibility(state == mLoadingView ? VISIBLE : GONE);
        mEmptyView.setVisibility(state == mEmptyView ? VISIBLE : GONE);
        mErrorView.setVisibility(state == mErrorView ? VISIBLE : GONE);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mLoadingView || child == mEmptyView || child == mErrorView) {
                continue;
            }
            if (state == null) {
                Integer saved = mContentVisibility.remove(child);
                if (saved != null) {
                    child.setVisibility(saved);
                }
            } else if (!mContentVisibility.containsKey(child)) {
                mContentVisibility.put(child, child.getVisibility());
                child.setVisibility(GONE);
            }
        }
    }
}
