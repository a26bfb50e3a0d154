package jp.co.solsanex.banking.presentation.views.ConfirmChangeSettingScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOInitStatusInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOSSOResult;
import jp.co.solsanex.banking.domain.usecase.MHCustomerMenuUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHSSOLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * Thin wrapper that creates a new use case for each call. Results come back only through the given
 * callbacks.
 */
public class ConfirmChangeSettingSceneModel implements BaseModel {

    public Context context;

    /**
     * The context is kept for the model's lifetime and handed to every use case it creates.
     */
    public ConfirmChangeSettingSceneModel(Context context) { this.context = context; }

    /**フラグマスター取得
     *
     * @param customerId        顧客ＩＤ
     * @param dataCallBack      コールバック
     * @param errorCallBack     エラー
     */
    public void getInitStatus(int customerId, final DataCallBack<DTOInitStatusInfo> dataCallBack, final ErrorCallBack errorCallBack){

        new MHCustomerMenuUseCaseImpl(context).getInitStatus(customerId, dataCallBack, errorCallBack);
    }

    /**SSOログイン呼び出し
     *
     * @param jwtToken          JWTトークン
     * @param dataCallBack      コールバック
     * @param errorCallBack     エラー
     */
    public void serviceMoveToMHSSOLogin(String jwtToken,final DataCallBack<DTOSSOResult> dataCallBack, final ErrorCallBack errorCallBack){

        new MHSSOLoginUseCaseImpl(context).callSSO(jwtToken, dataCallBack, errorCallBack);
    }

    /**生体認証フラグ更新
     * @param biometricAuthFlg  生体認証フラグ
     * @param dataCallBack      コールバック
     * @param errorCallBack     エラー
     */
    public void setBiometricAuthFlg(int biometricAuthFlg,final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack){
        new MHCustomerMenuUseCaseImpl(context).setBiometricAuthFlg(biometricAuthFlg, dataCallBack, errorCallBack);
    }

    /**データバックアップ復元フラグ更新
     * @param dataBackupReflg  データバックアップ復元フラグ
     * @param secondaryReflg   セカンダリフラグ
     * @param dataCallBack      コールバック
     * @param errorCallBack     エラー
     */
    public void setDataRestorationFlg(Integer dataBackupReflg, Integer secondaryReflg, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack){
        // Both flags are boxed Integers and are passed through unchanged, so null reaches the use
        // case as is.
        new MHCustomerMenuUseCaseImpl(context).setDataRestorationFlg(dataBackupReflg, secondaryReflg, dataCallBack, errorCallBack);
    }

    /**リマインダー設定更新
     * @param reminderNoticeFlg リマインダー設定フラグ
     * @param secondaryReflg   未使用
     * @param dataCallBack      コールバック
     * @param errorCallBack     エラー
     */
    public void setReminderNotice(int reminderNoticeFlg,int secondaryReflg, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack){
        // Only reminderNoticeFlg is forwarded to the use case.
        new MHCustomerMenuUseCaseImpl(context).setReminderNotice(reminderNoticeFlg, dataCallBack, errorCallBack);
    }

}
