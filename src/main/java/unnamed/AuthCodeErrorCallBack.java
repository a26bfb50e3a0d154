/*
 * Turns a failed authentication-code step into the customer error screen. The CustomError
 * delivered through success is wrapped into ErrorInformation and tagged with the customer number
 * and frame id "31". The presenter's view then opens CustomerErrorActivity with it.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.AuthenticationCodeInputScene.AuthenticationCodeInputScenePresenter;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * @ClassName AuthCodeErrorCallBack
 * @Description 認証コード入力 異常コールバック処理
 */
public class AuthCodeErrorCallBack implements DataCallBack {

    public final AuthenticationCodeInputScenePresenter presenter;

    public AuthCodeErrorCallBack(AuthenticationCodeInputScenePresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void success(Object object) {
        // The error arrives through success rather than an error method, so the object must be a
        // CustomError; any other type fails the cast with ClassCastException.
        ErrorInformation errorInformation = CommonHelper.errorInformationOf((CustomError) object);
        errorInformation.setCustomerNum(
                CustomErrorFactory.getCustomerNumber( this.presenter.baseView.getContext()));
        errorInformation.setFrameId("31");

        Intent intent = new Intent(this.presenter.baseView.getContext(),
                CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        this.presenter.baseView.moveToNextPage(intent);

    }
}
