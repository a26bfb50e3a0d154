package unnamed;

import android.content.Intent;
import android.net.Uri;

import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * Answer of the direct-card check for a card-use link (host Goriyoucard) opened on the splash:
 * a registered customer goes on to the passcode login with the link (status "01", from
 * "SplashSceneURL"); an unregistered one gets the business error of an unknown customer.
 */
public class DirectCardRegisteredCallBack implements DataCallBack<Boolean> {
    public final SplashScenePresenter presenter;
    public final String hashedCustomerId;
    public final Uri uri;

    public DirectCardRegisteredCallBack(SplashScenePresenter presenter, String hashedCustomerId, Uri uri) {
        this.presenter = presenter;
        this.hashedCustomerId = hashedCustomerId;
        this.uri = uri;
    }

    @Override
    public void success(Boolean registered) {
        if (Boolean.TRUE.equals(registered)) {
            Intent intent = new Intent(presenter.baseView, PassCodeLoginSceneActivity.class);
            intent.putExtra(IntentName.PASS_CODE_LOGIN_SCENE_PEN_FLG, "6pin");
            intent.putExtra("PASS_CODE_SECENEFROM", "SplashSceneURL");
            intent.putExtra("PASS_CODE_LOGIN_SCENE_STATUSFROM", "01");
            intent.putExtra("PASS_CODE_HASHED_CUSTOMER", hashedCustomerId);
            intent.putExtra("PASS_CODE_URL", uri.toString());
            presenter.baseView.moveToNextPage(intent);
        } else {
            presenter.showBusinessError("01", "905");
        }
    }
}
