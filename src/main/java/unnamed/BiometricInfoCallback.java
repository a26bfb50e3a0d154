package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.presentation.views.CustomerMenuTopScene.CustomermenuTopScenePresenter;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * Authentication type of a customer whose direct card is registered, read from the customer menu:
 * 0 opens the 6-digit passcode login from the customer menu; 1 to 4 are business errors, as in the
 * OTP usage screen and the splash shortcut. Any other value does nothing.
 */
public class BiometricInfoCallback implements DataCallBack<Integer> {
    public final CustomermenuTopScenePresenter presenter;

    public BiometricInfoCallback(CustomermenuTopScenePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Integer flag) {
        if (flag == null) {
            return;
        }
        switch (flag) {
            case 0:
                Intent intent = new Intent(presenter.baseView.getContext(), PassCodeLoginSceneActivity.class);
                intent.putExtra(IntentName.PASS_CODE_LOGIN_SCENE_PEN_FLG, "6pin");
                intent.putExtra("PASS_CODE_LOGIN_SCENE_STATUSFROM", "03");
                intent.putExtra("PASS_CODE_SECENEFROM", "CustomermenuTopScene");
                presenter.baseView.startActivity(intent);
                break;
            case 1:
                CustomermenuTopScenePresenter.showBusinessError(presenter, "902");
                break;
            case 2:
            case 3:
                CustomermenuTopScenePresenter.showBusinessError(presenter, "901");
                break;
            case 4:
                CustomermenuTopScenePresenter.showBusinessError(presenter, "906");
                break;
            default:
                break;
        }
    }
}
