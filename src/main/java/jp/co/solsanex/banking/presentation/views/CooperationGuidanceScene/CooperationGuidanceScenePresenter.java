/*
 * Chooses where the partner guidance screen goes next from the status code in the launching
 * intent. initView must run before any navigation method, because both fields are filled there.
 * Status "03" leads to the home screen or to the input screen with the customer ID. Other statuses
 * lead to customer number entry or to the input screen without a customer number.
 */
package jp.co.solsanex.banking.presentation.views.CooperationGuidanceScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CustomerNumberEntryScene.CustomerNumberEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.InfoInputNoCustomerScene.InfoInputNoCustomerSceneActivity;
import jp.co.solsanex.banking.presentation.views.InfoInputScene.InfoInputSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

public class CooperationGuidanceScenePresenter extends BasePresenter<CooperationGuidanceSceneActivity> {
    /**
     * 入力情報・状態
     */
    public String cooperationStatus = "";
    public String customerId = "";

    /**
     * 戻り遷移先、起動Activity
     */
    public Intent nextIntent = new Intent();

    @Override
    public void initView( CooperationGuidanceSceneActivity baseView ) {
        super.initView( baseView );
        cooperationStatus = baseView.getIntent().getStringExtra("COOPERATION_STATUSFROM");
        customerId = baseView.getIntent().getStringExtra("COOPERATION_CUSTOMERID");
    }
    /**
     * 戻るボタン実装
     */
    public void goBackEvent() {
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    /**
     * 提携案内
     */
    public void toCustomer() {
        if("03".equals(cooperationStatus)){
            //お客様番号提携ホーム画面へ遷移
            nextIntent = new Intent(baseView , HomeSceneActivity.class);
            nextIntent.putExtra(IntentName.HOME_SCENE_INIT_PAGE,4);
            // CLEAR_TOP with SINGLE_TOP brings an existing home activity to the front and drops
            // the activities above it, instead of stacking a new instance.
            nextIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            baseView.moveToNextPage(nextIntent);
        }else{
            //お客様番号入力画面へ遷移
            nextIntent = new Intent(baseView , CustomerNumberEntrySceneActivity.class);
            baseView.moveToNextPage(nextIntent);
            //右から左
            baseView.overridePendingTransition(R.anim.in_righttoleft , R.anim.out_righttoleft);
        }
    }

    /**
     * 入力情報
     */
    public void toInforInput() {
        //お客様番号情報のない入力画面へ遷移
        if("04".equals(cooperationStatus)
                || "05".equals(cooperationStatus)
                || "06".equals(cooperationStatus)){
            InfoInputNoCustomerSceneActivity.start( baseView ,cooperationStatus);
        }else if("03".equals(cooperationStatus)){
            //入力画面へ遷移
            InfoInputSceneActivity.start( baseView ,cooperationStatus,customerId);
        }
        //右から左
        baseView.overridePendingTransition( R.anim.in_righttoleft , R.anim.out_righttoleft );
    }
}
