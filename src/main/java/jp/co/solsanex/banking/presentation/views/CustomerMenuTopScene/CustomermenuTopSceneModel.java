/*
 * Gives the customer menu top screen access to data through use-case classes. Each method builds a
 * new use-case object from the stored context and passes its arguments and both callbacks straight
 * through. Results and errors reach the caller only through DataCallBack and ErrorCallBack, never
 * as return values. The only state kept is the Context given to the constructor, and no method
 * depends on another having been called first.
 */
package jp.co.solsanex.banking.presentation.views.CustomerMenuTopScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOQRCodeInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOSSOResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOUsageAccountInfo;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHCustomerMenuUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHQRcodeUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHSSOLoginUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHUsageAccountUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class CustomermenuTopSceneModel implements BaseModel {
    /**
     * Passed to every use case this model creates.
     */
    public Context context;

    public CustomermenuTopSceneModel(Context context) {
        this.context = context;
    }


    /**
     *
     * 客相関のQRCODE情報照会
     */
    public void getQrCode(int customerId, DataCallBack<DTOQRCodeInfoResult> callBack, ErrorCallBack errorCallBack) {
        // getQrCode and getVerifyBiometryAvailable both use MHQRcodeUseCaseImpl, each call with
        // its own instance.
        MHQRcodeUseCaseImpl useCase = new MHQRcodeUseCaseImpl(context);
        useCase.getQRCode(customerId, callBack, errorCallBack);
    }

    /**
     *
     * 事前チェック&アカウント選択
     *
     * @param customerId
     * @param callBack
     * @param errorCallBack
     */
    public void setUsageAccount(int customerId, DataCallBack<DTOUsageAccountInfo> callBack, ErrorCallBack errorCallBack) {
        MHUsageAccountUseCaseImpl useCase = new MHUsageAccountUseCaseImpl(context);
        useCase.setUsageAccount(customerId, callBack, errorCallBack);
    }

    /**
     * 画面初期化用のデータを取得
     */
    public void getDetails(Integer customerId, String userID, DataCallBack<DTOCustomersInfo> callBack, ErrorCallBack errorCallBack) {
        // customerId is a boxed Integer here, unlike the int used elsewhere, so a null value can
        // reach the use case.
        MHCustomerMenuUseCaseImpl useCase = new MHCustomerMenuUseCaseImpl(context);
        useCase.getUserInfo(customerId, userID, callBack, errorCallBack);
    }


    /**
     *
     * ログアウトボタン処理
     *
     * @param dataCallBack
     * @param errorCallBack
     */
    public void doLogout(DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // doLogout and getNextShowOFITFFlg use the same use-case class as getDetails, each call
        // with a fresh instance.
        MHCustomerMenuUseCaseImpl useCase = new MHCustomerMenuUseCaseImpl(context);
        useCase.doLogout(dataCallBack, errorCallBack);
    }

    /**
     *
     * 対象顧客番号について、ダイレクトカード登録チェック
     *
     * @param customerId
     * @param dataCallBack
     * @param errorCallBack
     */
    public void getDirectCardRegistered(String customerId, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // This check takes the customer id as a String, unlike the int ids used by the QR and
        // biometric methods.
        MHDirectCardUseCaseImpl usecase = new MHDirectCardUseCaseImpl(context);
        usecase.getDirectCardRegistered(customerId, dataCallBack, errorCallBack);
    }

    /**
     * SSO連携先URL取得
     *
     * @param dataCallBack
     * @param errorCallBack
     * @param type
     */
    public void getSSOWebUrl(String type, DataCallBack<DTOSSOResult> dataCallBack, ErrorCallBack errorCallBack) {
        MHSSOLoginUseCaseImpl useCase = new MHSSOLoginUseCaseImpl(context);
        // The type code string reaches callSSO unchanged.
        useCase.callSSO(type,dataCallBack,errorCallBack);
    }


    /**
     * ログイン情報取得
     *
     * @param callBack
     * @param errorCallBack
     */
    public void getLoginInformation(DataCallBack<DTOLoginInformationResult> callBack, ErrorCallBack errorCallBack) {
        MHAppLoginUseCaseImpl useCase = new MHAppLoginUseCaseImpl(context);
        useCase.getLoginInformation(callBack, errorCallBack);
    }

    /**
     * 事前チェック　生体認証可否確認処理
     *
     * @param callBack
     * @param errorCallBack
     */
    public void getVerifyBiometryAvailable(int customerId, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        MHQRcodeUseCaseImpl useCase = new MHQRcodeUseCaseImpl(context);
        useCase.verifyBiometryAvailable(customerId, callBack, errorCallBack);
    }

    /**
     * 生体認証情報
     * @param userId
     * @param callBack
     * @param errorCallBack
     */
    public void getBiometricInfo(int userId, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        MHAppLoginUseCaseImpl usecase = new MHAppLoginUseCaseImpl(context);
        // The parameter named userId is an int and is passed unchanged to getBiometricInfo.
        usecase.getBiometricInfo(userId, callBack, errorCallBack);
    }


    /**
     *
     * 遷移先のPageの判断
     *
     * @param dataCallBack
     * @param errorCallBack
     */
    public void getNextShowOFITFFlg(DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack) {
        MHCustomerMenuUseCaseImpl usecase = new MHCustomerMenuUseCaseImpl(context);
        usecase.getNextShowOFITFFlg(dataCallBack, errorCallBack);
    }
}
