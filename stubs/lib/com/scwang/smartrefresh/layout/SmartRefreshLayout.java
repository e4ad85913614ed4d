/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no
 * registry serves for android.support. Written from the app's callers only: it holds just the
 * members the app calls. Its header and footer are built in code.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 包着一个内容 View 的刷新布局：内容到顶后继续下拉、松手时超过头部高度就开始刷新（回调 onRefresh）；
 * 内容到底后继续上拉同样开始加载（回调 onLoadMore）。调用方用 finishXxx 结束。
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private View mContent;
    private ClassicsHeader mHeader;
    private final TextView mFooter;

    private OnRefreshListener mRefreshListener;
    private OnRefreshLoadMoreListener mLoadMoreListener;
    private boolean mNoMoreData;
    private int mState = STATE_NONE;

    private final int mTouchSlop;
    /** 松手时超过这个距离才触发，同头部高度 */
    private final int mTriggerDistance;
    private float mDownY;
    /** 1 下拉，-1 上拉，0 还没开始拖 */
    private int mDragDirection;
    private float mOffset;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());
        mFooter = new TextView(context);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setTextColor(0xff666666);
        mFooter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mFooter.setMinHeight(mTriggerDistance);
        mFooter.setText("上拉加载更多");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 布局里写的唯一子 View 就是内容
        mContent = getChildAt(0);
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (mHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
    }

    public void setRefreshHeader(ClassicsHeader header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
    }

    @Override
    public void finishRefresh() {
        finishRefresh(true);
    }

    /**
     * 结束刷新，success 决定提示“刷新完成”还是“刷新失败”；同时清除“没有更多数据”，可以重新上拉加载
     */
    public void finishRefresh(boolean success) {
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
            mHeader.setTitle(success ? "刷新完成" : "刷新失败");
            setOffset(0);
        }
        if (mNoMoreData) {
            mNoMoreData = false;
            mFooter.setText("上拉加载更多");
        }
    }

    public void finishLoadMore() {
        finishLoadMore(true);
    }

    public void finishLoadMore(boolean success) {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            mFooter.setText(success ? "加载完成" : "加载失败");
            setOffset(0);
        }
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        mNoMoreData = true;
        mFooter.setText("没有更多数据了");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            width += mContent.getMeasuredWidth();
            height += mContent.getMeasuredHeight();
        }
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (mHeader != null) {
            measureChild(mHeader, widthMeasureSpec, unspecified);
        }
        measureChild(mFooter, widthMeasureSpec, unspecified);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (mContent != null) {
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
        // 头部在内容上方、尾部在内容下方，平时都在可见区域外，拖动时随内容一起移进来
        if (mHeader != null) {
            mHeader.layout(left, top - mHeader.getMeasuredHeight(), left + mHeader.getMeasuredWidth(), top);
        }
        mFooter.layout(left, bottom, left + mFooter.getMeasuredWidth(), bottom + mFooter.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mState != STATE_NONE || mContent == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                mDragDirection = dragDirection(ev.getY() - mDownY);
                return mDragDirection != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mState != STATE_NONE || mContent == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mDragDirection == 0) {
                    mDragDirection = dragDirection(dy);
                }
                if (mDragDirection > 0) {
                    setOffset(Math.max(dy, 0) / 2);
                    mHeader.setTitle(mOffset >= mTriggerDistance ? "释放立即刷新" : "下拉可以刷新");
                } else if (mDragDirection < 0) {
                    setOffset(Math.min(dy, 0) / 2);
                    mFooter.setText(-mOffset >= mTriggerDistance ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (up && mDragDirection > 0 && mOffset >= mTriggerDistance) {
                    startRefresh();
                } else if (up && mDragDirection < 0 && -mOffset >= mTriggerDistance) {
                    startLoadMore();
                } else {
                    setOffset(0);
                }
                mDragDirection = 0;
                return true;
        }
        return true;
    }

    /**
     * 按手指移动的距离判断是否开始拖：内容到顶时下拉算刷新，到底且还有更多数据时上拉算加载
     */
    private int dragDirection(float dy) {
        if (dy > mTouchSlop && mRefreshListener != null && !canScroll(mContent, -1)) {
            return 1;
        }
        // Loading starts only after an upward drag past the trigger distance, whereas the library
        // by default also starts it by itself once the content is scrolled to the bottom.
        if (dy < -mTouchSlop && mLoadMoreListener != null && !mNoMoreData && !canScroll(mContent, 1)) {
            return -1;
        }
        return 0;
    }

    /**
     * 内容（或它里面的任一可见子 View）还能不能往 direction 方向滚动；显示不全的文字不算（拖它并不滚动）
     */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction) && !(view instanceof TextView)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        setOffset(mTriggerDistance);
        mHeader.setTitle("正在刷新...");
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        setOffset(-mTriggerDistance);
        mFooter.setText("正在加载...");
        mLoadMoreListener.onLoadMore(this);
    }

    /**
     * 内容、头部、尾部一起上下平移
     */
    private void setOffset(float offset) {
        // Content, header and footer move to the new offset at once. The library animates them in
        // and out instead, including the rebound after a finish.
        mOffset = offset;
        if (mContent != null) {
            mContent.setTranslationY(offset);
        }
        if (mHeader != null) {
            mHeader.setTranslationY(offset);
        }
        mFooter.setTranslationY(offset);
    }
}
