/*
 * Passes an SMS send request for a phone number and customer ID to MHDirectCardUseCaseImpl, which
 * reports back through the given data and error callbacks. A new use case object is created on
 * each call, using the context given at construction.
 */
package jp.co.solsanex.banking.presentation.views.PhoneNumberSelectionScene;

import android.content.Context;

import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class PhoneNumberSelectionSceneModel implements BaseModel {

    public Context context;

    public PhoneNumberSelectionSceneModel(Context context){
        this.context = context;
    }

    // 認証コード 送信
    public void sendSMS(String phoneNumber,String customerId,DataCallBack<String> dataCallBack,ErrorCallBack errorCallBack) {
        MHDirectCardUseCaseImpl mhDirectCardUseCase = new MHDirectCardUseCaseImpl(context);
        mhDirectCardUseCase.sendSMS(phoneNumber,customerId,dataCallBack,errorCallBack);
    }

}
