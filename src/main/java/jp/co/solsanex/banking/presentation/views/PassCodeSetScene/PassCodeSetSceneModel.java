/*
 * A thin model for the passcode setup screen: it holds a Context and forwards each request to a
 * new MHAppLoginInfoRegiUseCaseImpl built from it, with results coming back only through the
 * success and error callbacks passed in.
 */
package jp.co.solsanex.banking.presentation.views.PassCodeSetScene;

import android.content.Context;

import jp.co.solsanex.banking.domain.usecase.MHAppLoginInfoRegiUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class PassCodeSetSceneModel
        implements BaseModel {
    // コンテキスト
    public Context context;

    // コンストラクタ
    public PassCodeSetSceneModel(Context context) {
        this.context = context;
    }

    /**
     * 生体情報を取得
     *
     * @param dataCallBack  成功時のコールバック
     * @param errorCallBack エラー時のコールバック
     */
    public void getBiometricInfo(DataCallBack<Integer> dataCallBack,
                                 ErrorCallBack errorCallBack) {
        // A fresh use-case instance is created for each call, so this model keeps no state between
        // getBiometricInfo and setSixPinHash.
        new MHAppLoginInfoRegiUseCaseImpl(context).getBiometricInfo(dataCallBack, errorCallBack);
    }

    /**
     * 6桁パスコードのハッシュを設定
     *
     * @param pinCode       6桁パスコード
     * @param dataCallBack  成功時のコールバック
     * @param errorCallBack エラー時のコールバック
     */
    public void setSixPinHash(String pinCode, DataCallBack<Boolean> dataCallBack,
                          ErrorCallBack errorCallBack) {
        new MHAppLoginInfoRegiUseCaseImpl(context).setSixPinHash(pinCode, dataCallBack, errorCallBack);
    }
}
