/*
 * Full-screen PIN entry screen that hands its work to FirstPINAuthenticationScenePresenter.
 * onCreate attaches the presenter and binds the widgets, then has the presenter load data and read
 * the intent. The next button is enabled only at exactly four characters, and its click passes the
 * PIN to presenter.gotoNext. The back button, the help link and each terms link each call one
 * presenter method. Every resume logs a screen view to Firebase.
 */
package jp.co.solsanex.banking.presentation.views.FirstPINAuthenticationScene;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Objects;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.utilties.PasswordFormat;

import unnamed.CommonHelper;

public class FirstPINAuthenticationSceneActivity extends BaseActivity implements FirstPINAuthenticationSceneView, View.OnClickListener {

    public TextView customerNumText;
    public EditText pinInput;
    public Button nextButton;
    public FirstPINAuthenticationScenePresenter presenter;
    public TextView helpText, bankTermsText, appText, privateText;
    public ImageButton mIBtnBack;

    public boolean isNeedToHome = false;


    @Override
    public void initViews() {
        // Hides the back button bound in initViewById, so it must run after that method.
        mIBtnBack.setVisibility(View.GONE);
    }

    /**
     * 8- or 10-character numbers go to CommonHelper.appendSubstring with a prefix end of 4 or 5
     * and a mask of matching length. Other lengths set an empty text, and null changes nothing.
     */
    public void initCustomerView(String keiyaku) {
        if (keiyaku != null) {
            // Masks the customer number before showing it
            StringBuilder builder = new StringBuilder();
            if (keiyaku.length() == 8) {
                CommonHelper.appendSubstring(keiyaku, 0, 4, builder, "****");
            } else if (keiyaku.length() == 10) {
                CommonHelper.appendSubstring(keiyaku, 0, 5, builder, "*****");
            }
            customerNumText.setText(builder.toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_pinauthentication_scene);
        setWindowStatusBarColor(R.color.colorPrimaryBlue, true);
        presenter = new FirstPINAuthenticationScenePresenter();
        mPresenter = presenter;
        // The presenter is attached before the widgets are bound, and initData and getDataByIntent
        // run only after initViewById, so every widget field is already set when those calls run.
        presenter.initView(this);
        initViewById();

        // Next starts disabled while the field is empty.
        if (Objects.equals(pinInput.getText().toString().length(), 0)) {
            nextButton.setEnabled(false);
        }

        presenter.initData();
        presenter.getDataByIntent();
    }


    @Override
    public void onBackPressed() {
        // Runs the default back handling, then presenter.goBack(), the same call the back button
        // makes.
        super.onBackPressed();
        presenter.goBack();
    }


    @Override
    public void onClick(View view) {
        // Ignores the click when CheckClickHelper.isTwoClick() returns true.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_first_pin_authentication_scene_back:
                presenter.goBack();
                break;

            case R.id.btn_first_pin_authentication_scene_next:
                // Checked again at click time: empty disables the button, exactly four characters
                // go to presenter.gotoNext, and other lengths are ignored.
                if ((pinInput.getText().toString().length()) == 0) {
                    nextButton.setEnabled(false);
                } else if ((pinInput.getText().toString().length()) == 4) {
                    String firstPin = pinInput.getText().toString();
                    presenter.gotoNext(firstPin);

                }
                break;

            case R.id.tv_first_pin_authentication_scene_help:
                presenter.goHelp();
                break;

            case R.id.tv_first_pin_authentication_scene_mizuho:
                presenter.goAgreeMizuho();
                break;

            case R.id.tv_first_pin_authentication_scene_app:
                presenter.goAgreeApp();
                break;

            case R.id.tv_first_pin_authentication_scene_private:
                presenter.goAgreePrivate();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen view on every resume, not just the first, using the screen ID and the
        // class's simple name.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.FirstPINAuthenticationScene, FirstPINAuthenticationSceneActivity.class.getSimpleName());
    }

    /**
     * Binds each widget and registers this activity as its click listener. The PIN field also gets
     * a masking transformation and a watcher that drives the next button.
     */
    public void initViewById() {
        mIBtnBack = findViewById(R.id.ib_first_pin_authentication_scene_back);
        mIBtnBack.setOnClickListener(this);
        customerNumText = findViewById(R.id.tv_first_pin_authentication_scene_customer_num);
        nextButton = findViewById(R.id.btn_first_pin_authentication_scene_next);
        nextButton.setOnClickListener(this);
        helpText = findViewById(R.id.tv_first_pin_authentication_scene_help);
        helpText.setOnClickListener(this);
        bankTermsText = findViewById(R.id.tv_first_pin_authentication_scene_mizuho);
        bankTermsText.setOnClickListener(this);
        appText = findViewById(R.id.tv_first_pin_authentication_scene_app);
        appText.setOnClickListener(this);
        privateText = findViewById(R.id.tv_first_pin_authentication_scene_private);
        privateText.setOnClickListener(this);
        pinInput = findViewById(R.id.et_first_pin_authentication_scene_first_pin_input);
        pinInput.setTransformationMethod(new PasswordFormat());
        pinInput.setOnClickListener(this);
        pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly four enables next; three or five characters, for
                // example, leave it disabled.
                if (Objects.equals(s.length(), 0)) {
                    nextButton.setEnabled(false);
                } else if (Objects.equals(s.length(), 4)) {
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                }
            }
        });
    }
}
