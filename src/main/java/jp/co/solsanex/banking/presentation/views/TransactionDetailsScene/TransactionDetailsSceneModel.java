/*
 * Forwards presenter requests to domain use cases. Each method builds a new use-case object from
 * the stored Context and passes its arguments and both callbacks through unchanged. Results and
 * errors therefore reach the caller only through those callbacks, and the model keeps no state
 * apart from the Context.
 */
package jp.co.solsanex.banking.presentation.views.TransactionDetailsScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferTargetResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateTransAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.domain.usecase.MHRegisteredTransferUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHTouchTransferUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHTransferLogUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class TransactionDetailsSceneModel implements BaseModel {

    /**
     * Name : コンテキスト
     */
    public Context context;

    /**
     * コンストラクタ
     * @param context
     */
    public TransactionDetailsSceneModel(Context context) {
        // Every use case this model creates is built with this Context.
        this.context = context;
    }

    /**
     * 自行振込依頼
     *
     * @param item                お客様コード
     * @param successListener     成功した後のコールバック
     * @param errorCallBackListen 失敗した後のコールバック
     */
    public void getAccountTransferTarget(int item,
                                         DataCallBack<DTOAccountTransferTargetResult> successListener,
                                         ErrorCallBack errorCallBackListen) {
        // Delegates to MHTouchTransferUseCaseImpl with the customer code. The activity calls this
        // on the type "2" path.
        new MHTouchTransferUseCaseImpl(this.context).getAccountTransferTarget(item, successListener, errorCallBackListen);
    }

    /**
     * 自行振込登録
     *
     * @param departParam         取引番号
     * @param successListener     成功した後のコールバック
     * @param errorCallBackListen 失敗した後のコールバック
     */
    public void setCreateTransAccount(String departParam,
                                      String customerNoParam,
                                      DataCallBack<DTOCreateTransAccountResult> successListener,
                                      ErrorCallBack errorCallBackListen) {
        // Delegates to MHTransferLogUseCaseImpl with the transaction number and the customer
        // number, in that order.
        new MHTransferLogUseCaseImpl(this.context).createTransAccount(departParam, customerNoParam, successListener, errorCallBackListen);
    }

    /**
     * 自行振込先口座取得
     *
     * @param item                お客様コード
     * @param successListener     成功した後のコールバック
     * @param errorCallBackListen 失敗した後のコールバック
     */
    public void getOwnTargetAccount(int item,
                                    DataCallBack<DTOGetOwnTargetAccountResult> successListener,
                                    ErrorCallBack errorCallBackListen) {
        // Delegates to MHRegisteredTransferUseCaseImpl. The activity calls this from the
        // send-money button, which only STS003 enables.
        new MHRegisteredTransferUseCaseImpl(this.context).getOwnTargetAccount(item, successListener, errorCallBackListen);
    }

    /**
     * 自行振込先口座取得
     *
     * @param successListener     成功した後のコールバック
     * @param errorCallBackListen 失敗した後のコールバック
     */
    public void getOwnedAccountTransferTargetAccount(int iType,
                                                     DataCallBack<DTOGetOwnTargetAccountResult> successListener,
                                                     ErrorCallBack errorCallBackListen) {
        // Passes iType straight to MHTransferLogUseCaseImpl. The result type is the same as in
        // getOwnTargetAccount, but the request goes to a different use case.
        new MHTransferLogUseCaseImpl(this.context).getOwnedAccountTransferTargetAccount(iType, successListener, errorCallBackListen);
    }
}
