/*
 * Wraps the use cases that the transfer completion screen needs. Each method builds a fresh
 * use-case object from the stored context and passes the caller's success and failure callbacks
 * straight through, so results and errors reach the presenter unchanged. Apart from that context
 * the model holds no state and caches nothing, so every call goes back to its use case.
 */
package jp.co.solsanex.banking.presentation.views.TransferCompletedScene;

import android.content.Context;

import java.util.List;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferTargetResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOPtOwnTargetAccountInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTORegisterTransAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryDetailResult;
import jp.co.solsanex.banking.domain.usecase.MHNewTransferUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHRegisteredTransferUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHReminderUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHTouchTransferUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHTransferLogUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * 振込完了画面 MODEL
 */
public class TransferCompletedSceneModel implements BaseModel {
    /**
     * Supplied by the presenter's initView from the activity's context and handed to every use
     * case this model creates.
     */
    public Context context;

    public TransferCompletedSceneModel(Context context) {
        this.context = context;
    }

    /**
     * 振込先口座取得
     *
     * @param customerId  お客様番号　お客様番号
     * @param onSuccess　成功した場合に実施したい処理
     * @param onFailure　失敗した場合に実施したい処理
     */
    public void getAccountTransferTarget(int customerId,
                                         DataCallBack<DTOAccountTransferTargetResult> onSuccess,
                                         ErrorCallBack onFailure) {
        // A new use case is built on each call, so repeated calls make separate instances and
        // separate requests.
        MHTouchTransferUseCaseImpl mhTouchTransferUseCase = new MHTouchTransferUseCaseImpl(context);
        mhTouchTransferUseCase.getAccountTransferTarget(customerId, onSuccess, onFailure);
    }

    /**
     * 自行お手続き口座取得
     *
     * @param customerId  お客様番号　お客様番号
     * @param onSuccess　成功した場合に実施したい処理
     * @param onFailure　失敗した場合に実施したい処理
     */
    public void getEditPtOwnTargetAccount(int customerId,
                                          DataCallBack<DTOPtOwnTargetAccountInfoResult> onSuccess,
                                          ErrorCallBack onFailure) {
        // The presenter calls this before opening reminder creation and passes the result on to
        // that screen.
        MHReminderUseCaseImpl useCase = new MHReminderUseCaseImpl(context);
        useCase.getEditPtOwnTargetAccount(customerId, onSuccess, onFailure);
    }

    /**
     * 自振先口座取得
     *
     * @param customerId  お客様番号　お客様番号
     * @param onSuccess　成功した場合に実施したい処理
     * @param onFailure　失敗した場合に実施したい処理
     */
    public void getOwnTargetAccount(int customerId,
                                    DataCallBack<DTOGetOwnTargetAccountResult> onSuccess,
                                    ErrorCallBack onFailure) {
        // Its result goes to the home screen together with the reminder list that the presenter
        // fetches next.
        MHRegisteredTransferUseCaseImpl mhRegisteredTransferUseCase = new MHRegisteredTransferUseCaseImpl(context);
        mhRegisteredTransferUseCase.getOwnTargetAccount(customerId, onSuccess, onFailure);
    }

    /**
     * 振込内容を取引明細照会で取得
     * @param transNo  取引番号　取引番号
     * @param customerNum　お客様番号
     * @param onSuccess　成功後の処理
     * @param onFailure　失敗のエラー処理
     */
    public void getTransHistoryDetail(String transNo,
                                      int customerNum,
                                      DataCallBack<DTOTransHistoryDetailResult> onSuccess,
                                      ErrorCallBack onFailure) {
        // Takes the transaction number first, unlike the other methods, which lead with the
        // customer number; the presenter passes the number shown on the completion screen.
        MHTransferLogUseCaseImpl mhTransferLogUseCase = new MHTransferLogUseCaseImpl(context);
        mhTransferLogUseCase.getTransHistoryDetail(transNo, customerNum, onSuccess, onFailure);
    }

    /**
     * 自振先口座取得
     *
     * @param customerNum  お客様番号　お客様番号
     * @param onSuccess　成功した場合に実施したい処理
     * @param onFailure　失敗した場合に実施したい処理
     */
    public void getOwnedAccountTransferTargetAccount(int customerNum,
                                                     DataCallBack<DTOGetOwnTargetAccountResult> onSuccess,
                                                     ErrorCallBack onFailure) {
        // Uses the transfer-log use case, not the registered-transfer use case that
        // getOwnTargetAccount uses, although both return a DTOGetOwnTargetAccountResult.
        MHTransferLogUseCaseImpl mhTransferLogUseCase = new MHTransferLogUseCaseImpl(context);
        mhTransferLogUseCase.getOwnedAccountTransferTargetAccount(customerNum, onSuccess, onFailure);
    }

    /**
     * 振込先口座登録
     *
     * @param onSuccess　成功した場合に実施したい処理
     * @param onFailure　失敗した場合に実施したい処理
     */
    public void registerTransAccount(DataCallBack<DTORegisterTransAccountResult> onSuccess,
                                     ErrorCallBack onFailure) {
        // Takes no customer or account argument, so the use case gets only the callbacks and the
        // context it was built with.
        MHNewTransferUseCaseImpl mhTouchTransferUseCase = new MHNewTransferUseCaseImpl(context);
        mhTouchTransferUseCase.registerTransAccount(onSuccess, onFailure);
    }

    /**
     * リマインダー取得
     */
    public void getReminderData(int customerNum,
                                DataCallBack<List<DTOReminder>> onSuccess,
                                ErrorCallBack onFailure) {
        MHReminderUseCaseImpl mhReminderUseCase = new MHReminderUseCaseImpl(context);
        // The use case method is selectReminderData; the list it returns is later put into an
        // Intent as a serializable extra.
        mhReminderUseCase.selectReminderData(customerNum, onSuccess, onFailure);
    }
}
