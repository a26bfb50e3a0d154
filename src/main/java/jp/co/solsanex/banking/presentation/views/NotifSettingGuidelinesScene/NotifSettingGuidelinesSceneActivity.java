/*
 * Shows the notification-setting guidance screen as a draggable hover panel and sizes its parts
 * once the window first gains focus. onCreate inflates the layout, creates the presenter and binds
 * the views. onWindowFocusChanged then measures the container and the content to set the panel's
 * top position and the image size. Tapping the next button, or any other call to finish(), first
 * asks the presenter to choose the next screen from the stored biometric value, then closes this
 * activity.
 */
package jp.co.solsanex.banking.presentation.views.NotifSettingGuidelinesScene;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverView;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

/**
 * 通知設定ガイドラインシーンActivity
 */
public class NotifSettingGuidelinesSceneActivity extends BaseActivity implements View.OnClickListener,BaseView {

    public ConstraintLayout titleLayout;            //タイトルレイアウト
    public ConstraintLayout contentLayout;          //コンテンツレイアウト
    public TextView imageTextView;
    public Button nextButton;
    public RelativeLayout moveLayout;
    public int contentHeight = 0;                   //コンテンツの高さ
    /**
     * Stays 0 until onWindowFocusChanged has sized the layout, then becomes 1 so later focus
     * changes keep the first measurements.
     */
    public int layoutAdjusted = 0;                  //レイアウト調整済みフラグ
    public HoverViewContainer hoverViewContainer;
    public HoverView hoverView;

    public NotifSettingGuidelinesScenePresenter presenter;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notif_setting_guidelines_scene);
        presenter = new NotifSettingGuidelinesScenePresenter();
        presenter.initView(this);
        mPresenter = presenter;
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.NotifSettingGuidelinesScene,NotifSettingGuidelinesSceneActivity.class.getSimpleName());
        setWindowStatusBarColorAlpha();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(layoutAdjusted == 0) {
            Double cl_titleY = Double.valueOf(hoverViewContainer.getHeight());
            int titleTopMerginLoc = titleLayout.getHeight()/2;
            contentHeight = contentLayout.getHeight();
            Double contentHeightInt = Double.valueOf(contentHeight);
            contentHeightInt += Double.valueOf(StringHelper.dip2px(this,197.0F));
            // The top offset is the share of the container left above the content plus a fixed
            // 197dp margin: for a 2000px container, 600px of content and a 600px margin, 1.0 -
            // 1200/2000 gives 0.4.
            String vTopping = String.valueOf(1.0 - (contentHeightInt / cl_titleY));
            vTopping = vTopping +"f";
            // Float.valueOf accepts the trailing suffix, so "0.4f" parses back to 0.4.
            float vFTopping = Float.valueOf(vTopping);

            hoverView.setTopHover(vFTopping);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,contentHeight);
            contentLayout.setLayoutParams(lp);
            // The image box follows the measured sizes: 600px of content gives a 450px tall box,
            // and a 1000px wide container gives a 450px wide one.
            imageTextView.setHeight((int) (0.75*contentHeight));
            imageTextView.setWidth((int) (0.45*hoverViewContainer.getWidth()));
            layoutAdjusted = 1;
        }
    }

    @Override
    public void onClick(View v) {
        // Returns early whenever CheckClickHelper.isTwoClick() reports true, so that tap does not
        // start the navigation in finish().
        if(CheckClickHelper.isTwoClick()){
            return;
        }
        switch (v.getId()){
            case R.id.btn_next:
                //次へボタン
                finish();
                break;
        }
    }

    public void initView(){

        titleLayout=findViewById(R.id.cl_title);
        contentLayout=findViewById(R.id.cl_content);
        nextButton=findViewById(R.id.btn_next);
        moveLayout=findViewById(R.id.rl_move);
        hoverViewContainer = findViewById(R.id.hvc_ll);
        hoverView = findViewById(R.id.hv_ll);
        imageTextView = findViewById(R.id.tv_img);
        RelativeLayout btnBackground=findViewById(R.id.rl_button_layout);

        nextButton.setOnClickListener(this);
        hoverViewContainer.setActivity(this);
        moveLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press on the move handle only sets the container's move flag. Returning false
                // leaves the event unconsumed for other handlers.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:{
                        hoverViewContainer.setMoveFlag(true);
                        break;
                    }
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 指紋セッテイングAtivityへ戻る
     */
    @Override
    public void finish() {
        // Runs before super.finish(), so every finish of this screen, whatever path calls it,
        // starts the biometric lookup and the follow-up navigation.
        presenter.moveToBiometricsSettingScene();
        super.finish();
    }

    @Override
    public void moveToNextPage(Intent intent){
        this.startActivity(intent);
    }
}
