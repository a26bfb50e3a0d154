/*
 * Wraps the biometric-info lookup for the notification guidance presenter. It keeps the context
 * from the constructor and hands it to a new MHAppLoginInfoRegiUseCaseImpl on every call.
 */
package jp.co.solsanex.banking.presentation.views.NotifSettingGuidelinesScene;

import android.content.Context;

import jp.co.solsanex.banking.domain.usecase.MHAppLoginInfoRegiUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 *  通知設定ガイドラインシーンのModel用クラス
 */
public class NotifSettingGuidelinesSceneModel implements BaseModel {

    public Context context;

    /**
     * コンストラクター
     */
    public NotifSettingGuidelinesSceneModel(Context context){
        this.context = context;
    }

    /**
     * Delegates unchanged. The use case reports an Integer through callBack, or a failure through
     * errorCallBack.
     */
    public void getBiometricInfo(DataCallBack<Integer> callBack, ErrorCallBack errorCallBack){
        MHAppLoginInfoRegiUseCaseImpl useCase = new MHAppLoginInfoRegiUseCaseImpl(context);
        useCase.getBiometricInfo(callBack,errorCallBack);
    }
}
