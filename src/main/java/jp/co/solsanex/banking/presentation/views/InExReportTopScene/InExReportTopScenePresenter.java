/*
 * Drives the report fragment by creating the model in initView and then turning user actions into
 * model requests, with results becoming view updates or screen transitions. The initial load and
 * the load-more call each show a loading indicator, hand success data to the fragment and hide the
 * indicator. On failure they hide it and open CustomerErrorActivity with the error, the customer
 * number and a fixed frame id. Account selection and memo editing open their own activities,
 * passing data through Intent extras keyed by IntentName constants.
 */
package jp.co.solsanex.banking.presentation.views.InExReportTopScene;

import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportAccountInfo;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.SelectTargetAccountScene.SelectTargetAccountSceneActivity;
import jp.co.solsanex.banking.presentation.views.SetMemoScene.SetMemoSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

import unnamed.CommonHelper;

public class InExReportTopScenePresenter extends BasePresenter<InExReportTopSceneFragment> {

    public InExReportTopSceneModel model;

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void initViewData(String period) {
        // Loading is shown before the request so that both the success and error callbacks can
        // hide it.
        baseView.showLoading(2);
        model.getInitData(period, data -> {
            // Success here sets up the screen from the initial data, whereas addMoreViewData
            // passes its result to addDataSetView instead.
            baseView.initSetView(data);
            baseView.hideLoading();

        }, error -> {
            baseView.hideLoading();
            ErrorInformation errorInfo = new ErrorInformation();
            errorInfo.setCustomError(error);
            errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInfo.setFrameId("27");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInfo);
            baseView.startActivity(intent);
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void addMoreViewData(List<DTOReportAccountInfo> reportAccountInfoList, Date transactionDate) {
        baseView.showLoading(2);
        model.getReportData(reportAccountInfoList, transactionDate, data -> {
            baseView.addDataSetView(data);
            baseView.hideLoading();
        }, error -> {
            baseView.hideLoading();
            ErrorInformation errorInfo = new ErrorInformation();
            errorInfo.setCustomError(error);
            errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInfo.setFrameId("27");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInfo);
            baseView.startActivity(intent);
        });

    }

    /**
     * Jump to the account selection scene
     * @param period : passed to the report account request
     * @param searchDate : select search date
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void moveSelectTargetAccountScene(String period, Date searchDate) {
        // A raw DataCallBack is used here, so the result arrives as Object and is cast back to the
        // account list below.
        model.getReportAccount(period, new DataCallBack() {
            @Override
            public void success(Object data) {
                @SuppressWarnings("unchecked")
                List<DTOReportAccountInfo> out = (List<DTOReportAccountInfo>) data;
                baseView.hideLoading();
                Intent intent = new Intent(baseView.getContext(), SelectTargetAccountSceneActivity.class);
                // The list goes in as a Serializable extra, so its runtime class must implement
                // Serializable or this cast throws.
                intent.putExtra(IntentName.SELECT_TARGET_ACCOUNT_DTO, (Serializable) out);
                intent.putExtra(IntentName.SELECT_TARGET_ACCOUNT_DATE, searchDate);
                baseView.getContext().startActivity(intent);
                // Called right after starting the activity so the transition uses up_fade_in for
                // the new screen and no exit animation for this one.
                baseView.getActivity().overridePendingTransition(R.anim.up_fade_in, 0);
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                // Unlike the other error paths, the error information comes from
                // CommonHelper.errorInformationOf rather than a new ErrorInformation filled with
                // setCustomError.
                ErrorInformation errorInfo = CommonHelper.errorInformationOf(error);
                errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInfo.setFrameId("27");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInfo);
                baseView.startActivity(intent);
            }
        });
    }

    /**
     * Jump to memo setting screen
     * @param data : select item data
     * @param additionalType : additional Type
     */
    public void moveSetMemoScene(DTOBankTransactionData data, String additionalType) {
        Intent intent = new Intent(baseView.getContext(), SetMemoSceneActivity.class);
        intent.putExtra(IntentName.SET_MEMO_SCENE_TYPE_KEY, "3");
        // The transaction DTO travels as an Intent extra, so it must be a type that putExtra
        // accepts.
        intent.putExtra(IntentName.SET_MEMO_SCENE_INTENT_DTO, data);
        intent.putExtra(IntentName.SET_MEMO_ADDITIONALTYPE, additionalType);
        baseView.getContext().startActivity(intent);
        baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    @Override
    public void initView(InExReportTopSceneFragment view) {
        super.initView(view);
        // The other methods use model, so they throw NullPointerException if called before
        // initView has run.
        this.model = new InExReportTopSceneModel(view.getContext());
    }
}
