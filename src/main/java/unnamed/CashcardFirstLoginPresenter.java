/*
 * Presenter for the cash-card first-login screen that decides where the user goes after token info
 * loads, or shows an error screen on failure. A view must be bound first through bindView or
 * initView; both store the activity as baseView and create a fresh model from its context. Every
 * other method casts baseView to CashcardFirstLoginSceneActivity. A token pattern of zero leads to
 * the cash-card home screen, and any other pattern leads to passcode setup.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import jp.co.solsanex.banking.data.entity.usecase.DTOTokenInfo;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CashcardFirstLoginScene.CashcardFirstLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardFirstLoginScene.CashcardFirstLoginSceneModel;
import jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;

public class CashcardFirstLoginPresenter extends BasePresenter {

    /**
     * When clearTop is true, only FLAG_ACTIVITY_CLEAR_TOP is set, so an existing home activity is
     * finished and recreated. When it is false, FLAG_ACTIVITY_SINGLE_TOP is added, so an existing
     * instance on top receives the intent instead.
     */
    public final void navigateToCashcardHome(boolean clearTop) {
        Intent intent = new Intent();
        intent.setClass((Context) baseView, CashcardHomeSceneActivity.class);
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        ((CashcardFirstLoginSceneActivity) baseView).moveToNextPage(intent);
    }

    public void bindView(CashcardFirstLoginSceneActivity view) {
        super.initView(view);
        model = new CashcardFirstLoginSceneModel(view.getContext());
    }

    public CashcardFirstLoginSceneModel model;

    public void onTokenInfoLoaded(DTOTokenInfo data) {
        ((CashcardFirstLoginSceneActivity) baseView).hideLoading();
        // The flag is set before branching, so it holds on both routes.
        GlobalVariable.isCashCard = true;
        int pattern = data.getPattern();
        if (pattern == 0) {
            navigateToCashcardHome(true);
        } else {
            Intent intent = new Intent();
            intent.setClass((Context) baseView, PassCodeSetSceneActivity.class);
            // Passcode setup reads its PIN mode from this extra.
            intent.putExtra(IntentName.PASS_CODE_LOGIN_SCENE_PEN_FLG, "6pin");
            ((CashcardFirstLoginSceneActivity) baseView).moveToNextPage(intent);
        }
    }

    public void showError(CustomError error) {
        ((CashcardFirstLoginSceneActivity) baseView).hideLoading();
        ErrorInformation info = new ErrorInformation();
        info.setCustomError(error);
        info.setCustomerNum(CustomErrorFactory.getCustomerNumber(((CashcardFirstLoginSceneActivity) baseView).getContext()));
        info.setFrameId("1X");

        Intent intent = new Intent(((CashcardFirstLoginSceneActivity) baseView).getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", info);
        ((CashcardFirstLoginSceneActivity) baseView).startActivity(intent);
    }

    /**
     * Overriding initView means a bind through the base type also creates the model. The cast
     * throws ClassCastException if the view is not a CashcardFirstLoginSceneActivity.
     */
    @Override
    public void initView(BaseView view) {
        BaseActivity activity = (CashcardFirstLoginSceneActivity) view;
        super.initView(activity);
        this.model = new CashcardFirstLoginSceneModel(activity.getContext());
    }
}
