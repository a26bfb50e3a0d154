/*
 * Sends one DUC request per callMHBKDucAPi call: it builds the servlet path from the request's API
 * id, checks connectivity, and posts the request as JSON through a cookie-less ApiAccess. Failures
 * before sending go straight to the error callback as system errors from CustomErrorFactory. The
 * response goes to a DucResponseCallback that holds this manager, the response class, both
 * callbacks and the request.
 */
package jp.co.solsanex.banking.data.network;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.api.request.DUCBasePostParams;
import jp.co.solsanex.banking.data.entity.api.response.DUCBaseResponseInfo;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.NetworkHelper;

import unnamed.CommonHelper;
import unnamed.DucResponseCallback;

/**
 * <pre>
 * 【概要】
 * ApiDUCリクエストマネジャアー
 *
 * 関連クラス：CustomErrorFactoryクラス
 *
 * 機能詳細：ヘッダ情報をセットし
 *          DUCリクエストを実行して
 *          サーバーのレスポンス情報を戻す
 * </pre>
 */
public class ApiDucManager<T extends DUCBasePostParams, V extends DUCBaseResponseInfo> {

    /**
     * コンテキスト
     */
    public Context context;


    public ApiDucManager(Context context) {
        this.context = context;
    }

    /**
     * DUCリクエスト
     *
     * @param requestInfo    リクエスト情報のオブジェクト
     * @param dataCallBack  戻しデータ処理クラス
     * @param errorCallBack エラー処理
     */
    public void callMHBKDucAPi(T requestInfo, Class<V> tresponse, DataCallBack<V> dataCallBack, ErrorCallBack errorCallBack) {
        // Wraps the API id, e.g. id 0123 gives /servlet/api/API0123A.do, which ApiService inserts
        // unescaped relative to the base URL.
        String path = CommonHelper.newBuilder("/servlet/api/API").append(requestInfo.getApiId()).append("A.do").toString();
        //ネットワーク接続判断
        if (!NetworkHelper.checkNetwork(this.context)) {
            //ネットワーク接続を提示
            LogHelper.d("-----api-----", CommonHelper.newBuilder("-----errorCallBack-----").append(requestInfo.getApiId()).toString());
            // Reports no connection with system error codes 00 and 001 without building any
            // client; the log reads the first error entry, so the factory's result needs at least
            // one.
            CustomError customError = CustomErrorFactory.getSystemError(this.context, null, "00", "001");
            LogHelper.d("-----api-----", CommonHelper.newBuilder("-----errorCode-----").append(customError.getErrors().get(0).getErrorCode()).toString());
            errorCallBack.error(customError);
        } else {

            ApiAccess apiAccess ;
            try {
                // Uses the constructor without cookie interceptors, with a 30-second timeout.
                apiAccess = new ApiAccess(30,"https://web.bank.example",true);
            } catch (Exception e) {
                LogHelper.d("-----api-----", CommonHelper.newBuilder("-----errorCallBack-----").append(requestInfo.getApiId()).toString());
                // A client setup failure reports codes 00 and 046 and returns before any request
                // is sent.
                CustomError customError = CustomErrorFactory.getSystemError(this.context, null, "00", "046");
                errorCallBack.error(customError);
                return;
            }
            apiAccess.callDucPost(path, requestInfo, new DucResponseCallback(this,tresponse,dataCallBack,errorCallBack,requestInfo));}
    }
}
