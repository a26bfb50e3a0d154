/*
 * Chooses which second-PIN screen to open from the contract type in GlobalVariable.otpInfo and the
 * device's soft-token activation status. getSecondPinViewDestination(callbacks) maps the contract
 * type to one of the SecondPinViewDestination codes and stores it in the field. It then returns
 * the stored value through the success callback. Any exception raised along the way is reported
 * through the error callback as CustomError "E1100".
 */
package jp.co.solsanex.banking.shared.worker;

import android.app.Activity;
import android.content.Context;

import jp.co.solsanex.banking.data.datastore.MHWorksDataStore;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.mhbk_digipasslibrary.multiDeviceActivation;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * Class　Name : SecondWorker
 * Description：
 * <p>
 * サービス利用契約方法に応じた第二暗証番号画面の遷移先取得処理
 */
@SuppressWarnings({"WeakerAccess", "unchecked", "ConstantConditions"})
public class SecondWorker extends MHWorksDataStore {

    /*============================================================================*
     * member
     *============================================================================*/
    @BiometricAuthWorker.ScrapeBiometricUsage
    public int secondPinViewDestination = 0; /* 第二暗証番号：0 / ハードウェアトークン管理：1 / ソフトウェアトークン管理：2 */

    public Context context;
    // Set by casting the constructor's context, and used to build the device activation component.
    public Activity activity;

    /**
     * 第二暗証番号の画面遷移先
     */
    public @interface SecondPinViewDestination {
        /**
         * These codes are the values stored in secondPinViewDestination: 0 for the second PIN
         * screen, 1 for hardware token management and 2 for software token management.
         */
        int secondPin = 0;
        int herdwareToken = 1;
        int softwareToken = 2;
    }

    /**
    * 第二暗証番号の画面遷移先設定
    *
    * @param secondPinViewDestination 第二暗証番号画面の遷移先
    * */
    public void setSecondPinViewDestination(@SecondPinViewDestination int secondPinViewDestination) {
        this.secondPinViewDestination = secondPinViewDestination;
    }

    /**
     * 第二暗証番号の画面遷移先取得
     * */
    public int getSecondPinViewDestination() {
        return this.secondPinViewDestination;
    }

    /**
     * コンストラクタ
     *
     * @param context {@link Context}
     */
    public SecondWorker(Context context) {
        super(context);
        new DatabaseManager(this.context);
        this.context = this.context;
        // The context must be an Activity; any other Context type throws ClassCastException here.
        this.activity = (Activity) context;
        new MHWorksDataStore(context);
    }

    /**
     * サービス利用契約方法に応じた第二暗証番号画面の遷移先の取得
     *
     * @param successCallBack 成功時コールバック
     * @param errorCallBack   エラー発生時コールバック
     */
    public void getSecondPinViewDestination(DataCallBack<Integer> successCallBack, ErrorCallBack errorCallBack) {
        String otpInfo = GlobalVariable.otpInfo;
        String custNo = GlobalVariable.custNo;

        try {
            // 端末認証コンポーネント取得
            multiDeviceActivation mda = new multiDeviceActivation(activity, activity.getApplicationContext());
            // The status is queried before otpInfo is checked, so an exception here is reported as
            // an error whatever the contract type. A null Boolean is unboxed only when otpInfo is
            // "2", and would then throw inside the try block.
            Boolean isActivateUser = mda.getActivationStatus();

            // 第二暗証番号のみ契約の場合は第二暗証番号画面へ
            if ("0".equals(otpInfo)) {
                setSecondPinViewDestination(SecondPinViewDestination.secondPin);
            }

            // ハードウェアトークン契約の場合
            else if ("1".equals(otpInfo)) {
                setSecondPinViewDestination(SecondPinViewDestination.herdwareToken);
            }

            // ソフトウェアトークン契約でアクティベーション未済の場合はハードウェアトークンと同じ遷移先
            else if ("2".equals(otpInfo) && !isActivateUser) {
                setSecondPinViewDestination(SecondPinViewDestination.herdwareToken);
            }

            // ソフトウェアトークン契約でアクティベーション済の場合
            else if ("2".equals(otpInfo)) {
                setSecondPinViewDestination(SecondPinViewDestination.softwareToken);
            }

            // For any other otpInfo, the destination keeps its
            // previous value.
            successCallBack.success(getSecondPinViewDestination());

        } catch (Exception e) {
            // Any exception, including one thrown from inside successCallBack, becomes error code
            // "E1100" carrying the exception message.
            errorCallBack.error(new CustomError("E1100", e.getMessage()));
        }

    }
}
