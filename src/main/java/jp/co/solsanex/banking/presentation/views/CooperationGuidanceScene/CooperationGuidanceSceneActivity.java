/*
 * Partner guidance screen. It builds a button label in which two key phrases are recolored, and
 * passes taps on its three controls to the presenter. The presenter decides the next screen from
 * the status and customer number carried in this activity's intent. The presenter is created and
 * given the view before any click can arrive, because its fields are read from the intent during
 * initView.
 */
package jp.co.solsanex.banking.presentation.views.CooperationGuidanceScene;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

/**
 * 提携案内画面
 */
public class CooperationGuidanceSceneActivity extends BaseActivity implements View.OnClickListener{

    public CooperationGuidanceScenePresenter presenter;

    public AppCompatButton inputInfoButton;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_cooperation_guidance_scene );

        //ステータスバーの色の設定
        setWindowStatusBarColor(R.color.activity_cooperation_guidance_scene_bg,true);

        //Model,Viewの初期化
        presenter = new CooperationGuidanceScenePresenter();
        mPresenter = presenter;
        // Reads the status code and customer ID from this activity's intent. Every click action
        // below depends on them.
        presenter.initView(this);

        inputInfoButton = findViewById(R.id.cooperation_guidance_scene_inputInfo);
        String infoStr = getResourceString(R.string.activity_cooperation_guidance_scene_text3);
        SpannableStringBuilder willBuilder = new SpannableStringBuilder(infoStr);
        //指定文字色の設定
        String strInput1 = this.getResources().getString(R.string.activity_cooperation_guidance_scene_text3_key1);
        String strInput2 = this.getResources().getString(R.string.activity_cooperation_guidance_scene_text3_key2);
        // Both key phrases must occur in the label text: indexOf returns -1 otherwise, and setSpan
        // rejects a negative start.
        int startInput1 = infoStr.indexOf(strInput1);
        int startInput2 = infoStr.indexOf(strInput2);
        // The first phrase takes the screen's background color and the second the brick color.
        // EXCLUSIVE_EXCLUSIVE keeps either color from spreading to text inserted at a span edge.
        willBuilder.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.activity_cooperation_guidance_scene_bg,null )), startInput1, startInput1 + strInput1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        willBuilder.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.colorSecondaryBrick,null)), startInput2, startInput2 + strInput2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        inputInfoButton.setText(willBuilder);


    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView( FirebaseHelper.ScreenID.CooperationGuidanceScene, CooperationGuidanceSceneActivity.class.getSimpleName() );
    }

    @Override
    public void onBackPressed() {
        // super finishes the screen; the slide then replaces the default exit animation with a
        // left-to-right one.
        super.onBackPressed();
        //左から右
        overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }


    @Override
    public void onClick( View v ) {
        // Drops a second rapid tap so one gesture cannot start two transitions.
        if ( CheckClickHelper.isTwoClick() ) {
            return;
        }
        // Each known view ID maps to one presenter action; taps on any other view are ignored.
        switch ( v.getId() ) {
            case R.id.cooperation_guidance_scene_inputInfo:
                presenter.toInforInput();
                break;
            case R.id.cooperation_guidance_back:
                presenter.goBackEvent();
                break;
            case R.id.cooperation_guidance_scene_notApplied:
                presenter.toCustomer();
                break;
            default:
                break;

        }
    }

    /**
     * 画面遷移
     * @param nextIntent
     */
    @Override
    public void moveToNextPage(Intent nextIntent) {
        // Only delegates to the base class; the presenter calls this to start the next screen.
        super.moveToNextPage(nextIntent);
    }


}
