package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneModel;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;

/**
 * Presenter of the passcode setting screen. After the hash of the new six-digit passcode is saved,
 * a change from the settings (start page 1 or 2) closes the screen; a first setting at the end of a
 * registration opens the home screen (the cash card home for a cash card customer).
 */
public class PassCodeSetPresenter extends BasePresenter<PassCodeSetSceneActivity> {

    public PassCodeSetSceneModel model;

    public void attach(PassCodeSetSceneActivity activity) {
        initView(activity);
        model = new PassCodeSetSceneModel(activity);
    }

    public void onSetSixPinHashSuccess(int page, Boolean isCashCard, Boolean result) {
        baseView.hideLoading();
        if (page == 1 || page == 2) {
            baseView.finish();
            return;
        }
        Intent intent;
        if (isCashCard != null && isCashCard) {
            intent = new Intent(baseView.getContext(), CashcardHomeSceneActivity.class);
            intent.putExtra(IntentName.CASH_CARD_HOME_SCENE_INIT_PAGE, 0);
        } else {
            intent = new Intent(baseView.getContext(), HomeSceneActivity.class);
        }
        // As on the other ways home: only the first trip leaves out SINGLE_TOP.
        if (GlobalVariable.needCreateHome) {
            GlobalVariable.needCreateHome = false;
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        baseView.moveToNextPage(intent);
        baseView.finish();
    }

    public void onSetSixPinHashError(CustomError error) {
        baseView.hideLoading();
        ErrorInformation errorInformation = new ErrorInformation();
        errorInformation.setCustomError(error);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        Intent intent = new Intent(baseView, CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        baseView.startActivity(intent);
    }
}
