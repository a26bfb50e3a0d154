/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not served: only the members the home screens call. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** An arrow while pulling, a progress image while refreshing, and a title beside them. */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final ImageView mImage;
    private final TextView mTitle;
    private int mArrowRes, mProgressRes, mFinishDuration = 500;
    private boolean mEnableLastTime = true;

    public ClassicsHeader(Context context) { this(context, null); }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mImage = new ImageView(context);
        mTitle = new TextView(context);
        addView(mImage, new LayoutParams(dp(20), dp(20)));
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float v) { return (int) (v * getResources().getDisplayMetrics().density + 0.5f); }

    public ClassicsHeader setPrimaryColorId(int colorId) { setBackgroundColor(getContext().getColor(colorId)); return this; }
    public ClassicsHeader setArrowResource(int resId) { mArrowRes = resId; mImage.setImageResource(resId); return this; }
    public ClassicsHeader setProgressResource(int resId) { mProgressRes = resId; return this; }
    public ClassicsHeader setDrawableArrowSize(float dp) { return setImageSize(dp); }
    public ClassicsHeader setDrawableProgressSize(float dp) { return setImageSize(dp); }
    public ClassicsHeader setDrawableMarginRight(float dp) { ((LayoutParams) mImage.getLayoutParams()).rightMargin = dp(dp); return this; }
    public ClassicsHeader setEnableLastTime(boolean enable) { mEnableLastTime = enable; return this; }
    public ClassicsHeader setFinishDuration(int millis) { mFinishDuration = millis; return this; }

    public ClassicsHeader setTextSizeTitle(float dp) {
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp);
        mTitle.setVisibility(dp <= 0 ? GONE : VISIBLE);
        return this;
    }

    private ClassicsHeader setImageSize(float dp) {
        LayoutParams lp = (LayoutParams) mImage.getLayoutParams();
        lp.width = lp.height = dp(dp);
        mImage.setLayoutParams(lp);
        return this;
    }

    @Override
    public View getView() { return this; }

    @Override
    public void onStateChanged(int state) {
        if (state == 3 && mProgressRes != 0) mImage.setImageResource(mProgressRes);
        else if (mArrowRes != 0) mImage.setImageResource(mArrowRes);
        mImage.setRotation(state == 2 ? 180f : 0f);
        mTitle.setText(state == 3 ? "更新中" : state == 2 ? "離して更新" : "引っ張って更新");
    }
}
