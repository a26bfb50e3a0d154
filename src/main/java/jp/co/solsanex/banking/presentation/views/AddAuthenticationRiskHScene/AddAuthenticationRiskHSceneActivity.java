/*
 * Shows a screen that the Back key cannot close and that offers a tappable phone number. onCreate
 * binds the two text views, creates the presenter, registers it with the base class and passes the
 * activity to it. A tap on the number opens the dialer, prefilled with the digits taken from a
 * string resource. onResume reports the screen view to Firebase.
 */
package jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskHScene;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.AddAuthenticationRiskHPresenter;

public class AddAuthenticationRiskHSceneActivity extends BaseActivity {
    public TextView tvTel;
    public AddAuthenticationRiskHPresenter presenter;
    public TextView mTvCustomerNumber;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_authentication_risk_h_scene);
        setWindowStatusBarColor(R.color.colorBackground, false);
        tvTel = findViewById(R.id.tv_add_authentication_risk_h_scene_tel);
        mTvCustomerNumber = findViewById(R.id.tv_add_authentication_risk_h_scene_customerNumber);


        presenter = new AddAuthenticationRiskHPresenter();
        mPresenter = presenter;
        presenter.initView(this);
        tvTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                String strTel=getContext().getString(R.string.add_authentication_risk_h_scene_09);
                // Keeps only digits and spaces from the resource text; for example, "03-1234-5678"
                // becomes "0312345678". ACTION_DIAL only fills in the dialer and places no call by
                // itself.
                String newStrTel=strTel.replaceAll("[^ 0-9]","");//得到纯数字型手机号
                LogHelper.d("-----newStrTel----",newStrTel);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + newStrTel);
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //重写此方法使其不能按返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true marks the event as handled, so the default finish on Back is skipped;
            // other keys keep their normal handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.AddAuthenticationRiskH, AddAuthenticationRiskHSceneActivity.class.getSimpleName());
    }
}
