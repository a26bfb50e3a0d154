/*
 * Shows the customer number issued to the user, with confirm, cancel and back controls that all
 * defer to CustomerNumberIssueScenePresenter. The presenter is created and given this activity
 * first, and then the views are looked up. Only after that does initDataByIntent read the intent
 * and call initView(String) to fill the number text. This order makes sure the text view is set
 * before anything writes to it.
 */
package jp.co.solsanex.banking.presentation.views.CustomerNumberIssueScene;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

public class CustomerNumberIssueSceneActivity extends BaseActivity implements CustomerNumberIssueSceneView, View.OnClickListener {

    public CustomerNumberIssueScenePresenter presenter;

    public TextView customerNumberText;
    public Button confirmButton;
    public Button cancelButton;
    public RelativeLayout backLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_number_issue_scene);
        setWindowStatusBarColor(R.color.colorWhite, false);
        this.presenter = new CustomerNumberIssueScenePresenter();
        this.mPresenter = presenter;
        // Binds this activity to the presenter before anything below calls into the presenter.
        presenter.initView(this);

        backLayout =  findViewById(R.id.rl_customer_number_issue_back);
        backLayout.setOnClickListener(this);
        customerNumberText = findViewById(R.id.tv_customer_number_issue_customer_num);
        ImageView iv_customer_number_issue_customer_img = findViewById(R.id.iv_customer_number_issue_customer_img);
        cancelButton = findViewById(R.id.btn_customer_number_issue_cancel);
        cancelButton.setOnClickListener(this);
        confirmButton = findViewById(R.id.btn_customer_number_issue_confirm);
        confirmButton.setOnClickListener(this);

        // Called last because it writes into customerNumberText through initView.
        presenter.initDataByIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.CustomerNumberIssueScene, CustomerNumberIssueSceneActivity.class.getSimpleName());
    }

    @Override
    public void initView(String customerNumber) {
        // Receives an empty string when the intent carried no verification result.
        customerNumberText.setText(customerNumber);
    }

    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_customer_number_issue_confirm:
                presenter.goConfirm();
                break;
            case R.id.rl_customer_number_issue_back:
                presenter.goBack();
                break;
            case R.id.btn_customer_number_issue_cancel:
                presenter.goCancel();
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, goBack applies the left-to-right exit animation.
        super.onBackPressed();
        presenter.goBack();
    }
}
