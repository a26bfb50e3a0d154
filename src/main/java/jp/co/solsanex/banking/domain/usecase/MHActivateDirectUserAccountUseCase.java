/*
 * Declares asynchronous account-setup operations: fetching image results, fetching risk-detection
 * questions for a previous login date, registering those questions and a login password, and
 * logging out. No method returns a value directly; each reports a typed result through its
 * DataCallBack or a failure through its ErrorCallBack.
 */
package jp.co.solsanex.banking.domain.usecase;

import jp.co.solsanex.banking.data.entity.usecase.DTOCreateLoginPasswordParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateLoginPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateRskCQParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateRskCQResult;
import jp.co.solsanex.banking.data.entity.usecase.DTONewImageResult;
import jp.co.solsanex.banking.data.entity.usecase.DTORskCQResult;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * getNewImage and getImage take the same callbacks and deliver the same DTONewImageResult type, so
 * callers choose between them by method name only; the create methods take a parameter DTO and
 * return a matching result DTO.
 */
public interface MHActivateDirectUserAccountUseCase {
    /**
     * リスク検知質問文・選択肢候補リスト取得
     *
     * @param dataCallBack  コールバック
     * @param errorCallBack エラーコールバック
     */
    void getNewImage(DataCallBack<DTONewImageResult> dataCallBack, ErrorCallBack errorCallBack);

    /**
     * リスク検知質問文・選択肢候補リスト取得
     */
    void getImage(DataCallBack<DTONewImageResult> dataCallBack, ErrorCallBack errorCallBack);


    /**
     * リスク検知質問取得
     *
     * @param lastLoginDate 前回ログイン日時
     * @param dataCallBack  コールバック
     * @param errorCallBack エラーコールバック
     */
    void getRskCQ(String lastLoginDate, DataCallBack<DTORskCQResult> dataCallBack, ErrorCallBack errorCallBack);

    /**
     * リスク検知質問登録
     */
    void createRskCQ(DTOCreateRskCQParam param, DataCallBack<DTOCreateRskCQResult> dataCallBack, ErrorCallBack errorCallBack);

    /**
     * ログインPW登録
     */
    void createLoginPassword(DTOCreateLoginPasswordParam param, DataCallBack<DTOCreateLoginPasswordResult> dataCallBack, ErrorCallBack errorCallBack);

    /**
     * ログアウト
     */
    void doLogout(DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack);

}
