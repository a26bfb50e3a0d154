/*
 * Shows a screen with a next button and three agreement links, all routed through one click
 * handler that ignores repeated taps. The next button opens a dialog whose message carries the
 * presenter's SMS phone number in masked form, with a negative button that hands the presenter to
 * ResendSmsClickListener. The links ask the presenter to open a terms page by key. The hardware
 * back key is swallowed, and each resume reports a Firebase screen view.
 */
package jp.co.solsanex.banking.presentation.views.NeedPINAgainScene;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.NeedPINAgainScenePresenter;
import unnamed.ResendSmsClickListener;
import unnamed.CommonHelper;

public class NeedPINAgainSceneActivity extends BaseActivity implements View.OnClickListener {
  public TextView nextButtonText;
  public TextView mizuhoAgreeText;
  public TextView appAgreeText;
  public TextView privateAgreeText;

  public NeedPINAgainScenePresenter presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_need_pin_again_scene);

    // 状態バー色設定
    setWindowStatusBarColor(R.color.colorPrimaryBlue, true);

    // The presenter is created and given this activity through initView before any listener is
    // registered, because onClick reads presenter.baseView and presenter.smsTelNumber; mPresenter
    // holds the same instance for the base class.
    presenter = new NeedPINAgainScenePresenter();
    mPresenter = presenter;
    presenter.initView(this);

    nextButtonText = findViewById(R.id.tv_need_pin_again_scene_next);
    mizuhoAgreeText = findViewById(R.id.tv_need_pin_again_agree_mizuho);
    appAgreeText = findViewById(R.id.tv_need_pin_again_agree_app);
    privateAgreeText = findViewById(R.id.tv_need_pin_again_agree_private);

    nextButtonText.setOnClickListener(this);
    mizuhoAgreeText.setOnClickListener(this);
    appAgreeText.setOnClickListener(this);
    privateAgreeText.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    // When CheckClickHelper.isTwoClick() reports a repeated tap, the click is dropped so the
    // dialog or a terms page is not opened twice.
    if (CheckClickHelper.isTwoClick()) {
      return;
    }

    switch (view.getId()) {
      case R.id.tv_need_pin_again_scene_next: {
        // 電話番号をマスクして確認ダイアログを表示
        String message = presenter.baseView.getString(R.string.need_pin_again_scene_07);
        String telNumber = presenter.smsTelNumber;
        String maskedTelNumber;
        // Only an 11-character number is masked: the helpers receive index ranges 0–3 and 3–7 with
        // the separators "-" and "-****", which leave out the last four characters. Any other
        // length, an empty string or null yields "", so the placeholder is replaced by nothing.
        if (telNumber != null && !telNumber.isEmpty() && telNumber.length() == 11) {
          LogHelper.e("-----mask telNumber before-----", telNumber);
          StringBuilder builder = new StringBuilder();
          CommonHelper.appendSubstring(telNumber, 0, 3, builder, "-");
          maskedTelNumber = CommonHelper.appendSubstringAndReturn(telNumber, 3, 7, builder, "-****");
          LogHelper.e("-----mask telNumber after-----", maskedTelNumber);
        } else {
          maskedTelNumber = "";
        }
        // replace swaps the literal sample number in the resource text for the masked one; a
        // message without that literal passes through unchanged.
        String dialogMessage = message.replace("090-1234-****", maskedTelNumber);
        new DialogHelper(presenter.baseView).setMsg(dialogMessage)
            .setNegativeButton(presenter.baseView.getString(R.string.need_pin_again_scene_08),
                new ResendSmsClickListener(presenter))
            .show();
        break;
      }
      case R.id.tv_need_pin_again_agree_mizuho:
        // Each agreement link maps to its own key string, so a mistyped key here is not caught at
        // compile time.
        presenter.goTermOfUse("TermOfUse");
        break;
      case R.id.tv_need_pin_again_agree_app:
        presenter.goTermOfUse("Goriyou");
        break;
      case R.id.tv_need_pin_again_agree_private:
        presenter.goTermOfUse("Privacy");
        break;
      default:
        break;
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // ボタン無視
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Returning true consumes the back key so it cannot leave this screen; every other key goes
      // to the default handling.
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Sent on every resume, not just on creation, so returning to this screen is reported as a new
    // view.
    sendFirebaseScreenView(FirebaseHelper.ScreenID.NeedPINAgainScene, NeedPINAgainSceneActivity.class.getSimpleName());
  }
}
