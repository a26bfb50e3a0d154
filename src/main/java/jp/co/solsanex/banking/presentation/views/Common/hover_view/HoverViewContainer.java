/*
 * A FrameLayout that moves one HoverView child up and down between the resting tops that
 * ViewState.getTop gives for FILL, HOVER and CLOSE. Touch events go to a ViewDragHelper, whose
 * DragCallback lets the child be dragged only after setMoveFlag(true), keeps it from rising above
 * FILL, and on release picks the nearer of two neighbouring states. changeState either slides the
 * child, with computeScroll driving each frame, or offsets it at once, as every onLayout pass
 * does. An animated change to CLOSE runs the extra navigation and closeAction, then finishes the
 * activity, so setActivity must be called first.
 */
package jp.co.solsanex.banking.presentation.views.Common.hover_view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.BiometricsSettingScene.BiometricsSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.BiometricsSettingScene.BiometricsSettingScenePresenter;

import org.jetbrains.annotations.NotNull;

public class HoverViewContainer extends FrameLayout implements ViewStateManager {

    public final String TAG = HoverViewContainer.class.getSimpleName();
    public ViewDragHelper dragHelper; // ここでドラッグに関わる変数を管理しているdragHelper
    public HoverView hoverView; // ドラッグ対象のビュー
    public HoverView placeholderView; // HoverView が無い場合の代替ビュー

    public ViewState state;
    public DragCallback dragCallback = new DragCallback();
    public Activity activity;
    public String stateMode = ""; // ここでどの状態（CLOSE, FILL, HOVER）に位置するかを管理している

    // HOVER 状態になった際に通知するリスナー
    public ListViewInterFace listViewListener;

    // ドラッグ可否のフラグ
    public boolean moveFlag = false;
    // onTouchEvent の戻り値
    public boolean touchFlag = true;

    // false の場合、レイアウト時に現在の状態を維持する
    public boolean moreEnter = true;

    // CLOSE 状態になった際に実行する処理
    public Runnable closeAction;

    /**
     * Each constructor sets state to CLOSE first, so onLayout always has a state to read when
     * moreEnter is false.
     */
    public HoverViewContainer(Context context) {
        super(context);
        state = ViewState.CLOSE;
        initViews(context);
        initAttrs(context, null);
    }

    public HoverViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        state = ViewState.CLOSE;
        initViews(context);
        initAttrs(context, attrs);
    }

    public HoverViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        state = ViewState.CLOSE;
        initViews(context);
        initAttrs(context, attrs);
    }


    public final void initViews(Context context) {
        // dragHelper の準備
        dragHelper = ViewDragHelper.create(this, 1.0f, dragCallback);
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM);

        // HoverView が無い場合の代替ビュー
        placeholderView = new HoverView(context);
        placeholderView.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
    }

    public void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HoverViewContainer);
        // Index 0 is the first attribute of the HoverViewContainer styleable; an unset value gives
        // null, which onLayout treats as CLOSE.
        stateMode = ta.getString(0);
        ta.recycle();
    }


    // hoverViewを見つける処理
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        HoverView view = placeholderView;
        // Only the first HoverView child is used; any later ones are never moved.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof HoverView) {
                view = (HoverView) getChildAt(i);
                break;
            }
        }

        hoverView = view;

        // hoverView が見つからなかった場合
        if (hoverView == placeholderView) {
            addView(placeholderView);
        }
     }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    // moreEnter が false の場合は現在の状態のまま配置する
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // super.onLayout puts the child back at its laid-out position, so the state's top is
        // reapplied below on every layout pass.
        super.onLayout(changed, l, t, r, b);
        if (!moreEnter) {
            // Copying the current state name keeps the view where it is across relayouts; for
            // example, state HOVER turns stateMode into "HOVER".
            stateMode = state.name();
        }

        // Layout moves are never animated, so they skip the HOVER listener and the CLOSE handling.
        if ("FILL".equals(stateMode)) {
            this.changeState(ViewState.FILL, false);
        } else if ("HOVER".equals(stateMode)) {
            this.changeState(ViewState.HOVER, false);
        } else {
            this.changeState(ViewState.CLOSE, false);
        }
    }

    // スクローラブルのclamp(センターで止める)処理
    public class DragCallback extends ViewDragHelper.Callback {

        // hoverViewのみスクロールできる
        @Override
        public boolean tryCaptureView(@NotNull View child, int pointerId) {
            // onViewReleased clears moveFlag, so each new drag needs another setMoveFlag(true).
            return moveFlag && child == hoverView;
        }

        @Override
        public void onViewReleased(@NotNull View releasedChild, float xVel, float yVel) {
            // Only one snapBetween call runs, chosen by which side of the HOVER position the
            // released top lies on.
            moveFlag = false;
            if (releasedChild == hoverView) {
                int top = releasedChild.getTop();

                // With FILL at 0, HOVER at 600 and CLOSE at 1200, a release at 400 is judged
                // between FILL and HOVER, and a release at 800 between HOVER and CLOSE.
                if (top < ViewState.HOVER.getTop(hoverView)) {
                    //fillとhover間の位置検索
                    snapBetween(ViewState.FILL, ViewState.HOVER, top);
                } else {
                    //hoverとclose間の位置検索
                    snapBetween(ViewState.HOVER, ViewState.CLOSE, top);
                }
            }
        }

        // state上の真ん中を割っている間は動く
        public final void snapBetween(ViewState viewState1, ViewState viewState2, int top) {
            // viewState1 is the higher state (smaller top), viewState2 the lower one.
            int bottomTop = viewState1.getTop(hoverView);
            int finishTop = viewState2.getTop(hoverView);

            if ("FILL".equals(stateMode)) {
                // In FILL mode the nearer state always wins: with tops 0 and 600 the midpoint is
                // 300, so 250 snaps to FILL and 350 to HOVER.
                HoverViewContainer.this.changeState(top < ((bottomTop + finishTop) / 2) ? viewState1 : viewState2);
            } else {
                // In other modes a release outside the span between the two tops changes no state
                // and starts no slide.
                if ((top >= bottomTop && top <= finishTop)) {
                    HoverViewContainer.this.changeState(top < ((bottomTop + finishTop) / 2) ? viewState1 : viewState2);
                }
            }
        }

        // hoverView が FILL の位置より上に行かないよう制限する
        @Override
        public int clampViewPositionVertical(@NotNull View child, int top, int dy) {
            if (child == hoverView) {
                // Only upward travel is limited; the default horizontal clamp keeps left at 0.
                return Math.max(top, ViewState.FILL.getTop(hoverView));
            } else {
                return top;
            }
        }
    }

    // 手を離した時にスクロールで動いた最後の最終的にセットした要素の座標にビューを動かす
    @Override
    public void computeScroll() {
        // Each call moves the view one step of the slide started by smoothSlideViewTo;
        // invalidating again keeps frames coming until it returns false.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public ViewState getState() {
        return state;
    }

    @Override
    public void changeState(ViewState state) {
        changeState(state, true);
    }

    // スクロールさせる処理
    @Override
    public void changeState(ViewState state, boolean animate) {
        // The target state is stored before any movement, so getState reports it during the slide.
        this.state = state;
        if (animate) {
            int topValue = state.getTop(hoverView);

            dragHelper.smoothSlideViewTo(hoverView, 0, topValue);
            ViewCompat.postInvalidateOnAnimation(HoverViewContainer.this);

            // サービスリストの高さを設定
            if (listViewListener != null) {
                if (state == ViewState.HOVER) {
                    // The listener runs only on animated changes to HOVER, never from layout.
                    listViewListener.ChangeListViewHeight();
                }
            }

            // CLOSE状態だったらActivityも終了
            if (state == ViewState.CLOSE) {

                // 生体情報設定画面の場合、次の画面へ遷移する
                String strClass = activity.getClass().toString();
                // Matches the activity's class name inside the "class ..." string; the move to the
                // next page happens before closeAction runs and before finish.
                if (strClass.contains("BiometricsSettingSceneActivity")) {
                    BiometricsSettingSceneActivity activity = (BiometricsSettingSceneActivity) this.activity;
                    BiometricsSettingScenePresenter presenter = new BiometricsSettingScenePresenter();
                    presenter.initView(activity);
                    presenter.moveToNextPage();
                }
                // closeActionがある場合は実行
                if (closeAction != null) {
                    closeAction.run();
                }
                activity.finish();
                // No enter animation is used; the finishing activity leaves with down_fade_out.
                activity.overridePendingTransition(0, R.anim.down_fade_out);
            }
        } else {
            int topValue = state.getTop(hoverView);
            // The offset is relative to the current top: at 1200 with a target of 600 it is -600.
            int offsetY = topValue - hoverView.getTop();

            ViewCompat.offsetTopAndBottom(hoverView, offsetY);
            ViewCompat.postInvalidateOnAnimation(HoverViewContainer.this);
        }
    }

    /**
     * The value is returned from onTouchEvent; when it is false, the view receives no more events
     * for that gesture.
     */
    public void setTouchFlag(boolean touchFlag) {
        this.touchFlag = touchFlag;
    }

    public void setInterFace(ListViewInterFace listViewListener) {
        this.listViewListener = listViewListener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCloseAction(Runnable closeAction) { this.closeAction = closeAction; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // The helper sees every event, even when touchFlag is false.
        return touchFlag;
    }

    public void setMoveFlag(boolean moveFlag) {
        this.moveFlag = moveFlag;
    }

    /**
     * Pass false to make later layout passes keep the current state instead of stateMode.
     */
    public void setMoreEnter(boolean moreEnter) {
        this.moreEnter = moreEnter;
    }
}
