/*
 * Shows the customer number entry screen: a grey prompt label, a disabled next button and three
 * agreement links, all handled by one click listener. A customer number arrives only through
 * onNewIntent, which fills the label in black and enables the next button. Tapping next passes
 * that number to the presenter's model for login. Tapping the label or an agreement link is
 * delegated to CustomerNumberEntryPresenter, which calls moveToNextPage to start the next screen.
 * Back, from the title bar or the system, closes the screen with a left-to-right slide.
 */
package jp.co.solsanex.banking.presentation.views.CustomerNumberEntryScene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.CustomerNumberEntryPresenter;

public class CustomerNumberEntrySceneActivity extends BaseActivity implements View.OnClickListener {

    public CustomerNumberEntryPresenter presenter;
    public TextView customerNumberText;
    public TextView nextButton;
    public Context context;
    /**
     * Set only in onNewIntent, so it stays null until an intent carrying it arrives, and the next
     * button stays disabled until then.
     */
    public String customerNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_number_entry_scene);
        context = this.getContext();
        this.presenter = new CustomerNumberEntryPresenter();
        // The presenter is bound before any view is looked up, and it also becomes BaseActivity's
        // mPresenter.
        this.presenter.bindActivity(this);
        this.mPresenter = presenter;

        customerNumberText = findViewById(R.id.tv_customer_number_entry_customer);
        nextButton = findViewById(R.id.tv_customer_number_entry_next_btn);
        nextButton.setOnClickListener(this);
        TextView agreePaymentButton = findViewById(R.id.tv_customer_number_entry_agree_mizuho);
        TextView agreeAppButton = findViewById(R.id.tv_customer_number_entry_agree_app);
        TextView agreePrivateButton = findViewById(R.id.tv_customer_number_entry_agree_private);
        agreePaymentButton.setOnClickListener(this);
        agreeAppButton.setOnClickListener(this);
        agreePrivateButton.setOnClickListener(this);

        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryBlue, null));
        titleBar.setLeftImageResource(R.mipmap.title_back_white, 20, 20);
        titleBar.setLeftClickListener(v -> {
            // Drops the tap when CheckClickHelper.isTwoClick reports a repeated click, so finish
            // runs once per burst of taps.
            if (CheckClickHelper.isTwoClick()) {
                return;
            }
            finish();
            overridePendingTransition(R.anim.in_lefttoright,R.anim.out_lefttoright);
        });

        customerNumberText.setText(R.string.CustomerNumberEntryScene_lbl002);
        customerNumberText.setTextColor(getResources().getColor(R.color.colorSupportGrayRight, null));
        // Stays disabled until onNewIntent supplies a non-empty number, so onClick never sees the
        // next button while customerNumber is unset.
        nextButton.setEnabled(false);
        customerNumberText.setOnClickListener(v -> presenter.onCustomerNumberTextClick());
        nextButton.setText(R.string.CustomerNumberEntryScene_lbl003);
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.CustomerNumberEntryScene, CustomerNumberEntrySceneActivity.class.getSimpleName());
        setWindowStatusBarColor(R.color.colorPrimaryBlue, true);
    }

    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_customer_number_entry_next_btn:
                // Passes the number stored by onNewIntent. The three empty strings and the 1 are
                // passed as they stand.
                presenter.model.doScrapeLoginByCustomerNum(this.customerNumber, "", "", "", 1);
                break;
            // Each agreement link asks the presenter for a different terms page, chosen by the key
            // string.
            case R.id.tv_customer_number_entry_agree_mizuho:
                presenter.goTermOfUse("TermOfUse");
                break;
            case R.id.tv_customer_number_entry_agree_app:
                presenter.goTermOfUse("Goriyou");
                break;
            case R.id.tv_customer_number_entry_agree_private:
                presenter.goTermOfUse("Privacy");
                break;
            default:
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Only an intent whose init-page extra is 1 replaces the stored number. Any other intent
        // keeps the previous value and re-runs the checks below. For example, an extra of 0 after
        // an earlier number was stored leaves the button enabled.
        if (intent.getIntExtra(IntentName.CUSTOMER_NUMBER_ENTRY_INIT_PAGE, 0) == 1) {
            customerNumber = intent.getStringExtra(IntentName.CUSTOMER_NUMBER_ENTRY_SCENE_INTENT_DTO);
        }
        // An empty result only disables the button. The label keeps whatever it showed before.
        if (customerNumber == null || "".equals(customerNumber)) {
            nextButton.setEnabled(false);
        } else {
            customerNumberText.setText(customerNumber);
            customerNumberText.setTextColor(getResources().getColor(R.color.colorSupportBlack, null));
            nextButton.setEnabled(true);
        }
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }
}
