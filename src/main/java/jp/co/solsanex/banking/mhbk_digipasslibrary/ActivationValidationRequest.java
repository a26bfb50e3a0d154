/*
 * Runs an activation validation round trip on a background thread and hands the outcome to a
 * callback. doInBackground takes the first ActivationFlowInstanceResponse and uses a
 * multiDeviceActivation helper to compute a time shift, activate and sign the instance activation
 * message, generate an OTP and read stored values. It then posts these as a form to the stored
 * access host and parses the reply. Helper failures come back through a shared one-element
 * errorCode array that each step checks before going on, and every failure path returns
 * errorCodeHandler's result. onPostExecute passes the ActivationFlowValidationResponse to the
 * ValidRequest callback.
 */
package jp.co.solsanex.banking.mhbk_digipasslibrary;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import jp.co.solsanex.banking.mhbk_digipasslibrary.responses.ActivationFlowInstanceResponse;
import jp.co.solsanex.banking.mhbk_digipasslibrary.responses.ActivationFlowValidationResponse;
import jp.co.solsanex.banking.shared.helper.NetworkHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;

/**
 * チャレンジレスポンスを
 * 生成し、サーバとの通信により
 * 認証情報取得する。
 */

public class ActivationValidationRequest extends AsyncTask<ActivationFlowInstanceResponse, Objects, ActivationFlowValidationResponse> {
    /**
     * The activity and context are handed to each multiDeviceActivation helper, and the context
     * also supplies the package manager used to read the app version.
     */
    public Activity activity;
    public Context context;

    /**
     * When true, the request goes through a fixed HTTP proxy and carries Proxy-Authorization and
     * Authorization headers; otherwise a direct connection is opened.
     */
    public boolean kankeiFlag = false;
    /**
     * Basic credential sent after "Basic " only on the proxy path; it is set through
     * setBasicAuthorizationPass.
     */
    public String basicAuthorization;
    //戻り値格納用
    public String responseBody;
    public Exception lastException;

    /**
     * Receiver of the result; the constructor leaves it null, so it must be assigned before the
     * task finishes.
     */
    public ValidRequest validRequest;

    public String actionName;

    /**
     * Invoked once from onPostExecute with either a success response or an error response.
     */
    public interface ValidRequest {
        void validRequestCallback(ActivationFlowValidationResponse asapValidationResponse);
    }

    //コンストラクタ
    public ActivationValidationRequest(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        this.actionName="multiDeviceActivateLicense";
    }

    /**
     * Only response[0] is read, and an empty array throws before the try block is reached. Each
     * helper step stops the task at the first nonzero errorCode.
     */
    @Override
    public jp.co.solsanex.banking.mhbk_digipasslibrary.responses.ActivationFlowValidationResponse doInBackground(ActivationFlowInstanceResponse... response) {
        // One-element array so that helper methods can write a code back; its final value becomes
        // the numeric text of any error response.
        int[] errorCode = new int[1];
        errorCode[0] = 0;
        ByteArrayOutputStream baos = null;
        HttpsURLConnection urlCon = null;

        //レスポンスを取得
        ActivationFlowInstanceResponse resp = response[0];
        //セキュアストレージ操作用クラスをインスタンス化
        multiDeviceActivation ma0 = new multiDeviceActivation(activity, context);

        //service time shift を算出
        long time_shift = ma0.compareTimeShift(Long.parseLong(resp.getServerTime()), errorCode);
        if (errorCode[0] != 0) {
            return errorCodeHandler("E1100", "multideviceActivation method error", errorCode);
        }

        //get Activation Message
        String actvmessage = resp.getInstanceActivationMessage();

        //instance activation
        if (!ma0.instanceActivation(actvmessage, errorCode)) {
            // instanceActivation reports failure by returning false, and whatever errorCode holds
            // is passed on with E1040.
            return errorCodeHandler("E1040", "Error: instanceActivationMessage can't genelate", errorCode);
        }

        //Signature Message (call by signature Method)
        String sign = ma0.signInstanceActivationMessage(actvmessage, time_shift, errorCode);
        if (errorCode[0] != 0) {
            return errorCodeHandler("E1100", "multideviceActivation method error", errorCode);
        }
        // A null signature while errorCode is still 0 is reported as E1041 with the text "10000".
        if (sign == null) {
            return errorCodeHandler("E1041", "signature is null", errorCode);
        }

        //get OTP value
        String passwd_otp = ma0.performOTPGeneration(time_shift, errorCode);
        if (errorCode[0] != 0) {
            return errorCodeHandler("E1100", "multideviceActivation method error", errorCode);
        }

        //app_cid取得
        String app_cid = ma0.getPostParamfromSecureStrage(errorCode);
        if (errorCode[0] != 0) {
            return errorCodeHandler("E1100", "multideviceActivation method error", errorCode);
        }

        //適用版バージョン取得
        PackageManager packageManager = context.getPackageManager();
        // If the package lookup fails, the error is ignored and the version parameter is sent
        // blank.
        String versionName = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignore) {
        }

        //post パラメータ構築
        StringBuilder postBuilder = new StringBuilder();
        // The body starts with "&", and app_cid is appended as is, with no key of its own.
        postBuilder.append("&actvMsgSign=").append(sign).append("&aplVersion=").append(versionName).append("&osInfo=Android.").append(Build.VERSION.RELEASE).append("&deviceInfo=").append(Build.MODEL);
        postBuilder.append("&aplInfo=").append(ma0.getUUIDfromSecureStrage(errorCode));
        postBuilder.append("&passwd_otp=").append(passwd_otp);
        postBuilder.append(app_cid);
        String post = postBuilder.toString();
        // This check also covers getUUIDfromSecureStrage, whose error is only tested after the
        // whole body is built.
        if (errorCode[0] != 0) {
            return errorCodeHandler("E1100", "multideviceActivation method error", errorCode);
        }

        //接続
        String urlcon = "https://";
        StringBuilder urlBuilder = new StringBuilder();
        // The error from getAccessUrlfromSecureStrage is not checked here; errorCode is next
        // tested only after the cookie is read.
        urlBuilder.append(urlcon)
                .append(ma0.getAccessUrlfromSecureStrage(errorCode))
                .append("/servlet/SECOTPACT03B.do");
        urlcon = urlBuilder.toString();

        Util util = new Util();

        try {
            URL url;
            //URLの設定（ https であること）
            url = new URL(urlcon);

            // The same 3000 ms limit applies to the connect and to each read; a timeout is handled
            // as a communication error and becomes FORCE_RETRY.
            int TIMEOUT = 3000;     // 3秒
            String cookie_str = ma0.getCookieStringfromSecureStrage(errorCode);
            if (errorCode[0] != 0) {
                return errorCodeHandler("E1100", "multideviceActivation method error", errorCode);
            }

            // The proxy path sends both proxy credentials and the Basic credential; the direct
            // path sends neither.
            if (kankeiFlag) {
                InetSocketAddress addr = new InetSocketAddress("203.0.113.10", 8888);  // HTTPプロキシ
                Proxy proxy = new Proxy(Proxy.Type.HTTP, addr);                                   // HTTPプロキシ

                urlCon = (HttpsURLConnection) url.openConnection(proxy);                          // HTTPプロキシ
                urlCon.setRequestProperty("Proxy-Authorization", "Basic " +
                        Base64.encodeToString(NetworkHelper.proxyCredentials.getBytes(), Base64.DEFAULT));      // HTTPプロキシ
                urlCon.setRequestProperty("Authorization", "Basic " + basicAuthorization);
            } else {

                //実装：HttpsURLConnectionを生成
                urlCon = (HttpsURLConnection) url.openConnection();

            }

            // タイムアウトを設定
            urlCon.setConnectTimeout(TIMEOUT);
            urlCon.setReadTimeout(TIMEOUT);

            //Input/Out出力設定
            urlCon.setDoInput(true);
            urlCon.setDoOutput(true);

            //method設定
            urlCon.setRequestMethod("POST");
            //ContentType設定
            urlCon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            //User-Agent
            urlCon.setRequestProperty("User-Agent", util.getUserAgent());

            urlCon.setRequestProperty("cookie", cookie_str);

            //URLをリダイレクト可か設定
            urlCon.setInstanceFollowRedirects(false);

            //クエリパラメータとしてPOST実装
            String enkqueri = post;
            // The body is written as UTF-8 to match the Content-Type charset; getOutputStream
            // already opens the connection, so the later connect call adds nothing.
            urlCon.getOutputStream().write(enkqueri.getBytes("UTF-8"));
            urlCon.getOutputStream().flush();
            urlCon.getOutputStream().close();

            //HTTPの接続を開始
            urlCon.connect();

            //接続成功
            if (urlCon.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                InputStream instm = urlCon.getInputStream();
                baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int size;
                // Copies the stream in 1024-byte chunks until read returns -1.
                while (true) {
                    size = instm.read(buffer);
                    if (size == -1) {
                        break;
                    }
                    baos.write(buffer, 0, size);
                }
                byte[] resBuf = baos.toByteArray();
                baos.flush();
                baos.close();
                instm.close();

                //resBufを文字列にデコード
                String body0 = null;
                body0 = new String(resBuf, "UTF-8");

                //Jsoupによる解析
                Jsoup.parse(body0);

                //アクティベーション結果格納用変数
                String activationResult = "";
                boolean successFlag = false;     //true or false
                // Drops the first three and last three characters before JSON parsing; for
                // example, a 20-character body keeps indexes 3 to 16, which is 14 characters. A
                // body shorter than six characters throws StringIndexOutOfBoundsException, which
                // ends up as E1000.
                body0 = body0.substring(3, body0.length() - 3);
                // responseBody keeps the trimmed text even when the JSON parsing below fails.
                responseBody = body0;
                //ResponseBodyをJSONObjectクラスに設定
                try {
                    JSONObject json = new JSONObject(body0);
                    activationResult = json.getString("success");
                    // Only the exact text "true" counts as success.
                    successFlag = "true".equals(activationResult);
                    if (!successFlag) {
                        //まず messageList を取り出します。
                        JSONArray messageList = json.getJSONArray("messageList");
                        //messageListの中の0番目のレコードを取り出します。
                        JSONObject message = messageList.getJSONObject(0);
                        String errorCodeNum = message.getString("id");
                        String errorMessage = message.getString("message");
                        // Reset so that the server's message id is kept as the error id and the
                        // text is "10000".
                        errorCode[0] = 0;
                        return errorCodeHandler(errorCodeNum, errorMessage, errorCode);

                    } else {
                        //アクティベーション成功時は成功フラグを1にする
                        new multiDeviceActivation(activity, context).setSucccessFragtoSecureStrage("1", errorCode);
                        if (errorCode[0] != 0) {
                            return errorCodeHandler("E1100", "multideviceActivation method error", errorCode);
                        }
                    }
                } catch (JSONException e) {
                    // Missing keys or an empty messageList also end here, as E1001 with the text
                    // "10000".
                    errorCode[0] = 0;
                    return errorCodeHandler("E1001", "情報の取得に失敗しました。", errorCode);
                }
                //ValidationResponse
                return successFlag != false ? new jp.co.solsanex.banking.mhbk_digipasslibrary.responses.ActivationFlowValidationResponse(0, true, "", "", activationResult)
                        : new jp.co.solsanex.banking.mhbk_digipasslibrary.responses.ActivationFlowValidationResponse(0, false, "", "", activationResult);
            } else {
                //errorcodeを初期化
                errorCode[0] = 0;

                //エラーコード毎の個別出力
                if (urlCon.getResponseCode() == HttpsURLConnection.HTTP_UNAUTHORIZED) {
                    return errorCodeHandler("E1002", "Error: ResponceCode 401", errorCode);
                } else if (urlCon.getResponseCode() == HttpsURLConnection.HTTP_NOT_FOUND) {
                    return errorCodeHandler("E1003", "Error: ResponceCode 404", errorCode);
                } else if (urlCon.getResponseCode() == HttpsURLConnection.HTTP_INTERNAL_ERROR) {
                    return errorCodeHandler("E1004", "Error: ResponceCode 500", errorCode);
                } else {
                    // Every other status, including redirects, gets the same E1004 as 500.
                    return errorCodeHandler("E1004", "Error: ResponceCode 500", errorCode);
                }
            }
        } catch (SocketTimeoutException e) {
            // HTTP読み取りタイムアウト
            errorCode[0] = 1127;
            // Code 1127 makes errorCodeHandler replace the id with FORCE_RETRY, giving the text
            // "11127".
            return errorCodeHandler("E1000", "Error: " + e, errorCode);
        } catch (IOException e) {
            // Httpリクエストエラー
            errorCode[0] = 1127;
            // Covers connect and stream failures the same way as a timeout.
            return errorCodeHandler("E1000", "Error: " + e, errorCode);
        } catch (Exception e) {
            // Other exceptions keep whatever errorCode holds, so the id stays E1000 unless a
            // helper left 1127.
            return errorCodeHandler("E1000", "Error: " + e, errorCode);
        } finally {
            // Disconnect runs on every exit from the try, including early returns, and any error
            // it raises is ignored.
            if (urlCon != null) {
                try {
                    urlCon.disconnect();
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onPostExecute(ActivationFlowValidationResponse response) {
        // Runs on the UI thread; a null validRequest throws here.
        validRequest.validRequestCallback(response);
    }

    /**
     * Builds a response with status -1 and false. Only 1127 changes the id, to FORCE_RETRY; 0,
     * -1999 and any other value keep errId. The last field is errCd[0] plus 10000 as text, so 1127
     * gives "11127" and 0 gives "10000".
     */
    public jp.co.solsanex.banking.mhbk_digipasslibrary.responses.ActivationFlowValidationResponse errorCodeHandler(String errId, String errMsg, int errCd[]) {
        //通信エラーの場合は特殊処理
        String customErrId = errId;
        if (errCd[0] == 0) {
            customErrId = errId;
        } else if (errCd[0] == -1999) {
            customErrId = errId;
        } else if (errCd[0] == 1127) {
            // 通信エラー
            customErrId = "FORCE_RETRY";
        }
        //エラーコードに10000を加えて文字列に変換
        final String error_Code_Text = String.valueOf(errCd[0] + 10000);
        //validationResponseのインスタンス化
        return new ActivationFlowValidationResponse(-1, false, customErrId, errMsg, error_Code_Text);
    }

    /**
     * AsyncTask calls this instead of onPostExecute after a cancel, so the callback is not
     * invoked.
     */
    @Override
    public void onCancelled() {
        lastException = null;
    }

    /**
     * Stores the value as the Basic credential, which is sent only when kankeiFlag is true.
     */
    public void setBasicAuthorizationPass(String deviceID) {
        basicAuthorization = deviceID;
    }

    /**
     * The Boolean is unboxed, so passing null throws NullPointerException.
     */
    public void setKankeiFlag(Boolean flag) { kankeiFlag = flag; }

}
