package jp.co.solsanex.banking.presentation.views.PassCodeLoginScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOGetSecondPINResult;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHCashCardUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * 02_パスコードログイン画面 / Model
 */
public class PassCodeLoginSceneModel implements BaseModel {

    /**
     * Each method builds a fresh use case from this context, so the model keeps no state between
     * calls.
     */
    public Context context;

    public PassCodeLoginSceneModel(Context context) {
        this.context = context;
    }

    /**
     * 四桁のパスワードをログイン
     *
     * @param aPass          パスワード
     * @param aDataCallBack  コールバック
     * @param aErrorCallBack エラー
     */
    public void loginFourPIN(String aPass, DataCallBack<Integer> aDataCallBack, ErrorCallBack aErrorCallBack) {
        new MHAppLoginUseCaseImpl(context).loginFourPIN(aPass, aDataCallBack, aErrorCallBack);
    }

    /**
     * キャッシュカード4桁のパスワードをログイン
     *
     * @param aPass          パスワード
     * @param aDataCallBack  コールバック
     * @param aErrorCallBack エラー
     */
    public void cashCardFourPIN(String aPass, DataCallBack<Integer> aDataCallBack, ErrorCallBack aErrorCallBack) {
        // Takes the same input as loginFourPIN but goes to the cash card use case instead of the
        // app login one; the caller chooses which.
        new MHCashCardUseCaseImpl(context).loginFourPIN(aPass, aDataCallBack, aErrorCallBack);
    }

    /**
     * 六桁のパスワードをログイン
     *
     * @param aPass          パスワード
     * @param aDataCallBack  コールバック
     * @param aErrorCallBack エラー
     */
    public void loginSixPIN(String aPass, DataCallBack<Integer> aDataCallBack, ErrorCallBack aErrorCallBack) {
        new MHAppLoginUseCaseImpl(context).loginSixPIN(aPass, aDataCallBack, aErrorCallBack);
    }

    /**
     * キャッシュカード六桁のパスワードをログイン
     *
     * @param aPass          パスワード
     * @param aDataCallBack  コールバック
     * @param aErrorCallBack エラー
     */
    public void cashCardSixPIN(String aPass, DataCallBack<Integer> aDataCallBack, ErrorCallBack aErrorCallBack) {
        // Cash card counterpart of loginSixPIN, with the same choice left to the caller.
        new MHCashCardUseCaseImpl(context).loginSixPIN(aPass, aDataCallBack, aErrorCallBack);
    }


    /**
     * sendSMS
     * @param aTelNo               Tel No
     * @param aSmstel              SMS Tel
     * @param aDataCallBack        Data Call
     * @param aErrorCallBack       Error Call
     */
    public void callsendSMS(String aTelNo, String aSmstel, DataCallBack<String> aDataCallBack, ErrorCallBack aErrorCallBack){
        // The numbers and both callbacks are handed on unchanged, and this method returns nothing
        // itself.
        new MHDirectCardUseCaseImpl(this.context).sendSMS(aTelNo,aSmstel,aDataCallBack,aErrorCallBack);
    }

    /**
     * getSecondPin
     * @param aTelNo               Tel No
     * @param aSmstel              SMS Tel
     * @param aDataCallBack        Data Call
     * @param aErrorCallBack       Error Call
     */
    public void callSecondPin(String aTelNo, String aSmstel, DataCallBack<DTOGetSecondPINResult> aDataCallBack, ErrorCallBack aErrorCallBack){
        new MHDirectCardUseCaseImpl(this.context).getSecondPIN(aTelNo,aSmstel,aDataCallBack,aErrorCallBack);
    }

    /**
     * resetFailureTimes
     * @param aDataCallBack       Data Call Back
     * @param aErrorCallBack      Error Call Back
     */
    public void resetFailureTimes(DataCallBack<Boolean> aDataCallBack, ErrorCallBack aErrorCallBack) {
        //連続ログイン失敗回数カウンターを０にする
        new MHAppLoginUseCaseImpl(this.context).resetFailureTimes(aDataCallBack,aErrorCallBack);
    }

    /**
     * キャッシュカード_resetFailureTimes
     * @param aDataCallBack       Data Call Back
     * @param aErrorCallBack      Error Call Back
     */
    public void cashCardResetFailureTimes(DataCallBack<Boolean> aDataCallBack, ErrorCallBack aErrorCallBack) {
        // Cash card counterpart of resetFailureTimes, handled by a separate use case.
        new MHCashCardUseCaseImpl(this.context).resetFailureTimes(aDataCallBack, aErrorCallBack);
    }
}
