/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not served: only the members the home screens call. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh: a downward drag from the top, scaled by the drag rate, that passes the header
 * height times the trigger rate shows the header and calls the refresh listener until
 * finishRefresh.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private RefreshHeader mHeader;
    private OnRefreshListener mListener;
    private float mHeaderHeightDp = 100f, mDragRate = 0.5f, mTriggerRate = 1f;
    private boolean mDisableContentWhenRefresh, mRefreshing;
    private float mDownY;
    private boolean mPulling;

    public SmartRefreshLayout(Context context) { this(context, null); }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) removeView(mHeader.getView());
        mHeader = header;
        View v = header.getView();
        v.setVisibility(GONE);
        addView(v, 0, new LayoutParams(LayoutParams.MATCH_PARENT, dp(mHeaderHeightDp)));
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        mHeaderHeightDp = dp;
        if (mHeader != null) mHeader.getView().getLayoutParams().height = dp(dp);
        return this;
    }

    @Override
    public RefreshLayout setDragRate(float rate) { mDragRate = rate; return this; }

    @Override
    public RefreshLayout setHeaderTriggerRate(float rate) { mTriggerRate = rate; return this; }

    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) { mDisableContentWhenRefresh = disable; return this; }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) { mListener = listener; return this; }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        mRefreshing = false;
        if (mHeader != null) {
            mHeader.onStateChanged(0);
            mHeader.getView().setVisibility(GONE);
        }
        return this;
    }

    private void startRefresh() {
        mRefreshing = true;
        if (mHeader != null) {
            mHeader.getView().setVisibility(VISIBLE);
            mHeader.onStateChanged(3);
        }
        if (mListener != null) mListener.onRefresh(this);
    }

    private int dp(float v) { return (int) (v * getResources().getDisplayMetrics().density + 0.5f); }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (mHeader != null && c == mHeader.getView()) continue;
            if (c.canScrollVertically(-1)) return false;
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mRefreshing && mDisableContentWhenRefresh) return true;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mPulling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mRefreshing
                && ev.getY() - mDownY > dp(8) && contentAtTop()) {
            mPulling = true;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mHeader != null && (ev.getY() - mDownY) * mDragRate > 0) {
                    mPulling = true;
                    mHeader.getView().setVisibility(VISIBLE);
                    mHeader.onStateChanged(pulledEnough(ev) ? 2 : 1);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean trigger = mPulling && pulledEnough(ev) && ev.getActionMasked() == MotionEvent.ACTION_UP;
                mPulling = false;
                if (trigger) startRefresh();
                else finishRefresh(false);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean pulledEnough(MotionEvent ev) {
        return (ev.getY() - mDownY) * mDragRate >= dp(mHeaderHeightDp) * mTriggerRate;
    }
}
