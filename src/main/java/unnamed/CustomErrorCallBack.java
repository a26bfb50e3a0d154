/*
 * Handles login-screen errors for LoginScenePresenter. It hides the loading indicator, optionally
 * hides the title bar's left button, and then passes the error to
 * CustomErrorFactory.resetCustomError. Whichever callback that call invokes, success with a
 * CustomError or error, the result becomes ErrorInformation with the customer number and frame id
 * "0U". That information is shown by starting CustomerErrorActivity with it in the
 * "errorInformation" extra.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class CustomErrorCallBack implements ErrorCallBack {
    /**
     * presenter
     */
    public final LoginScenePresenter presenter;

    /**
     * Constructor
     *
     * @param presenter presenter
     */
    public CustomErrorCallBack(LoginScenePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void error(CustomError error) {

        // The loading indicator is hidden first, so it does not stay visible behind the error
        // screen.
        presenter.baseView.hideLoading();
        // The left button is hidden only when the launching intent carried KEY_RETURN_BUTTON_GONE
        // as true. A missing extra defaults to false and leaves the button visible.
        if (presenter.baseView.getIntent().getBooleanExtra("KEY_RETURN_BUTTON_GONE", false)) {
            presenter.baseView.titleBar.setLeftVisible(false);
        }
        CustomErrorFactory.resetCustomError(
                presenter.baseView.getContext(),
                error,
                "",
                new DataCallBack() {
                    @Override
                    public void success(Object obj) {
                        // The success callback receives an Object, so it is cast to CustomError;
                        // any other type would throw ClassCastException here.
                        ErrorInformation errorInformation = CommonHelper.errorInformationOf((CustomError) obj);
                        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(presenter.baseView.getContext()));
                        errorInformation.setFrameId("0U");
                        Intent intent = new Intent(presenter.baseView.getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", errorInformation);
                        presenter.baseView.startActivity(intent);
                    }
                }, new ErrorCallBack() {
                    @Override
                    public void error(CustomError error) {
                        // The same steps as the success branch, applied to the error handed to
                        // this callback, so the user sees the error screen on both outcomes.
                        ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(presenter.baseView.getContext()));
                        errorInformation.setFrameId("0U");
                        Intent intent = new Intent(presenter.baseView.getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", errorInformation);
                        presenter.baseView.startActivity(intent);
                    }
                });
    }
}
