// Stand-in for the SmartRefreshLayout library (not served by any registry): a layout around one
// content view. Pulling down while the content is at its top calls onRefresh, pulling up while it
// is at its end calls onLoadMore (unless no-more-data is set); a text header/footer shows the state.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;
    /** 内容移动的距离是手指移动距离的一半 */
    private static final float DRAG_RATE = 0.5f;

    private final TextView mHeader;
    private final TextView mFooter;
    /** 头部/底部高度，也是松手触发刷新/加载的距离 */
    private final int mExtent;
    private final int mTouchSlop;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mNoMoreData;
    private int mState = STATE_NONE;

    /** 大于 0：头部被拉出；小于 0：底部被拉出 */
    private float mOffset;
    private float mDownX;
    private float mDownY;
    private float mDragStartY;
    /** 1 下拉，-1 上拉，0 没有在拖动 */
    private int mDragDirection;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mExtent = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = makeIndicator(context);
        mFooter = makeIndicator(context);
        addView(mHeader);
        addView(mFooter);
        updateTexts();
    }

    private static TextView makeIndicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.parseColor("#666666"));
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
    }

    /**
     * 不经手势直接进入刷新状态并回调 onRefresh（正在刷新或加载时不做任何事）
     */
    public void autoRefresh() {
        // This stub calls onRefresh at once, before the header has slid in. The library first
        // animates the header into view and calls onRefresh only when that animation ends.
        if (mState == STATE_NONE && mRefreshListener != null) {
            startRefresh();
        }
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        updateTexts();
    }

    @Override
    public void finishRefresh() {
        // The header starts closing at once here. By default the library keeps the refreshing
        // state for a short minimum time after the refresh began before it closes the header.
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
            updateTexts();
            animateOffsetTo(0);
        }
    }

    @Override
    public void finishLoadMore() {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            updateTexts();
            animateOffsetTo(0);
        }
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        setNoMoreData(true);
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        updateTexts();
        animateOffsetTo(mExtent);
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        updateTexts();
        animateOffsetTo(-mExtent);
        mLoadMoreListener.onLoadMore(this);
    }

    private void updateTexts() {
        if (mState == STATE_REFRESHING) {
            mHeader.setText("正在刷新...");
        } else {
            mHeader.setText(mOffset >= mExtent ? "释放立即刷新" : "下拉可以刷新");
        }
        if (mNoMoreData) {
            mFooter.setText("没有更多数据了");
        } else if (mState == STATE_LOADING) {
            mFooter.setText("正在加载...");
        } else {
            mFooter.setText(-mOffset >= mExtent ? "释放立即加载" : "上拉加载更多");
        }
    }

    /** 包着的内容：头部、底部之外的第一个子 View */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int exactWidth = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        View content = getContent();
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = getPaddingTop() + getPaddingBottom();
            if (content != null) {
                content.measure(exactWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height += content.getMeasuredHeight();
            }
        } else {
            height = MeasureSpec.getSize(heightMeasureSpec);
            if (content != null) {
                int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
                content.measure(exactWidth, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
            }
        }
        int exactExtent = MeasureSpec.makeMeasureSpec(mExtent, MeasureSpec.EXACTLY);
        mHeader.measure(exactWidth, exactExtent);
        mFooter.measure(exactWidth, exactExtent);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getMeasuredWidth() - getPaddingRight();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        View content = getContent();
        if (content != null) {
            content.layout(left, top, right, bottom);
        }
        // 头部在内容上方、底部在内容下方，平时在控件范围外，拖动时随内容一起平移进来
        mHeader.layout(left, top - mExtent, right, top);
        mFooter.layout(left, bottom, right, bottom + mExtent);
        applyOffset();
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(mOffset);
        }
    }

    private void animateOffsetTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            mOffset = (float) animation.getAnimatedValue();
            applyOffset();
        });
        mAnimator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    startDragIfPulled(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = 0;
                break;
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0 && !startDragIfPulled(ev)) {
                    return true;
                }
                float offset = (ev.getY() - mDragStartY) * DRAG_RATE;
                mOffset = mDragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset);
                applyOffset();
                updateTexts();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    onRelease();
                }
                mDragDirection = 0;
                return true;
        }
        return true;
    }

    /**
     * A vertical move past the touch slop starts a pull when nothing is running and the content
     * cannot scroll any further that way, e.g. a list already showing its first row for a pull
     * down.
     */
    private boolean startDragIfPulled(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (mState != STATE_NONE || Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        View content = getContent();
        float x = content == null ? 0 : ev.getX() - content.getLeft();
        float y = content == null ? 0 : ev.getY() - content.getTop();
        // A pull down starts only when a refresh listener is set, and a pull up only when a
        // load-more listener is set. In the library, refresh is enabled by default, so a pull down
        // works even without a listener.
        if (dy > 0 && mRefreshListener != null && (content == null || !canScroll(content, -1, x, y))) {
            mDragDirection = 1;
        } else if (dy < 0 && mLoadMoreListener != null && (content == null || !canScroll(content, 1, x, y))) {
            mDragDirection = -1;
        } else {
            return false;
        }
        mDragStartY = ev.getY();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        return true;
    }

    private void onRelease() {
        if (mDragDirection > 0 && mOffset >= mExtent) {
            startRefresh();
        } else if (mDragDirection < 0 && -mOffset >= mExtent && !mNoMoreData) {
            startLoadMore();
        } else {
            animateOffsetTo(0);
            updateTexts();
        }
    }

    /**
     * Whether view, or the visible descendant under (x, y) in view's coordinates, can still
     * scroll vertically in direction (-1 up, 1 down).
     */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float localX = x + group.getScrollX();
            float localY = y + group.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE
                        && localX >= child.getLeft() && localX < child.getRight()
                        && localY >= child.getTop() && localY < child.getBottom()) {
                    return canScroll(child, direction, localX - child.getLeft(), localY - child.getTop());
                }
            }
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            // 直接跳到动画终点，避免内容停在半路
            mAnimator.end();
        }
    }
}
