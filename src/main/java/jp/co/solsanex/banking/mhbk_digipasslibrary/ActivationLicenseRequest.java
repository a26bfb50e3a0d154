/*
 * Runs one license activation exchange on a background thread and reports it through an
 * ActivationFlowLicenseResponse. It first validates and initializes the DSAPP protocol from the
 * shared data given as the first task parameter. It then posts the client public key, init vector,
 * UTC time and stored parameters as a form body to the license servlet and reads the JSON reply. A
 * one-slot int array is passed to every multiDeviceActivation call so each can report an error
 * code, and errorCodeHandler offsets that code by 10000. On success it also saves the server time
 * shift, a success flag and the sync time, and onPostExecute hands the result to licenseRequest,
 * which must be set before execute.
 */
package jp.co.solsanex.banking.mhbk_digipasslibrary;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import com.cyvevex.dsapp.client.DSAPPClient;
import com.cyvevex.dsapp.client.exceptions.DSAPPException;
import com.cyvevex.dsapp.client.responses.InitializeProtocolResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import jp.co.solsanex.banking.mhbk_digipasslibrary.responses.ActivationFlowLicenseResponse;
import jp.co.solsanex.banking.shared.helper.NetworkHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;

/**
 * サーバへのActivate通信（AsyncTask）
 * ライセンスの発行を行う
 */
public class ActivationLicenseRequest extends AsyncTask<String,String,ActivationFlowLicenseResponse>{
    //コンテキスト
    public Context mContext;
    //アクティビティ
    public Activity mActivity;
    //呼び出し元クラス
    public String mclassNameF;
    //呼び出し先メソッド名
    public String mmethodNameF;
    //関係解消時許可
    public boolean mkankeiFlag = false;
    // Basic認証用パスフレーズ
    public String mbasicAuthorization;
    //例外
    public Exception mexception;
    //接続レスポンス返却
    public String mresponseBody;
    //ライセンスリクエストクラス
    public LicenseRequest licenseRequest;

    static {
        new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return true;
            }
        };
    }

    /**
     * Sets the caller class and method names and turns the proxy flag off; the basic auth value
     * and licenseRequest have to be set separately before the task runs.
     */
    public ActivationLicenseRequest(Activity mActivity, Context mContext){
        mmethodNameF  = "multiDeviceActivateLicense";
        mclassNameF   = ActivationFlow.class.getName();
        mkankeiFlag = false;
        this.mActivity = mActivity;
        this.mContext = mContext;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public ActivationFlowLicenseResponse doInBackground(String... params) {
        //エラーコード取得用
        int errcodeArray[] = new int[1];
        // The array is never reset, so a nonzero slot after any multiDeviceActivation call means
        // that call or an earlier one failed.
        errcodeArray[0] = 0;
        //マルチデバイスアクティベーションのメソッドコール、エラー用変数
        multiDeviceActivation mMultiDeviceActivation = new multiDeviceActivation(mActivity, this.mContext);
        String content = "";
        InitializeProtocolResponse response;
        try {
            // A missing parameter throws ArrayIndexOutOfBoundsException, which the outer catch
            // turns into E1021.
            String sharedContent = params[0];
            try{
                // The checksum is checked before initializeProtocol so corrupt shared data fails
                // as a DSAPPException; the response is kept because its chs key, private key and
                // nonce go into every non-error result.
                DSAPPClient
                        .validateSharedDataChecksumV2(sharedContent);
                response = DSAPPClient
                        .initializeProtocol(sharedContent);
                Date dNow = new Date( );
                SimpleDateFormat ft = new SimpleDateFormat("yyyyMMddHHmmss");
                // The pattern gives fourteen digits, year through second, in UTC whatever the
                // device time zone is.
                ft.setTimeZone(TimeZone.getTimeZone("UTC"));

                //DigiPASSライブラリによるClient情報の生成
                content = "&clientPK=" + response.getEncryptedClientPublicKeyAndNonce() +
                        "&clientInitVector=" + response.getClientInitialVector() +
                        "&clientTime=" + ft.format(dNow) +
                        //サーバ接続情報の生成
                        mMultiDeviceActivation.getPostParamfromSecureStrage(errcodeArray);
                // Only the stored post parameter read can have set the error slot at this point.
                if (errcodeArray[0] != 0 ){return errorCodeHandler("E1100","multideviceActivation method error",errcodeArray);}
            }catch (DSAPPException  e) {
                // Codes -4525 to -4528 map to E1022 and other library codes to E1020; either way
                // the library code is stored, so -4525 becomes "5475" in the result.
                if (CheckSumErrorHandling(e.getErrorCode())){
                    String errorMessage = "Error:" + e;
                    errcodeArray[0] = e.getErrorCode();
                    return errorCodeHandler("E1022",errorMessage,errcodeArray);
                }else{
                    String errorMessage = "Error:" + e;
                    errcodeArray[0] = e.getErrorCode();
                    return errorCodeHandler("E1020",errorMessage,errcodeArray);
                }
            }
        }catch (Exception e) {
            String errorMessage = "Error:" + e;
            // The error slot is still 0 here, so the result's numeric code is "10000".
            return errorCodeHandler("E1021",errorMessage,errcodeArray);
        }

        // The https scheme is put before the stored access address, and the servlet path added
        // below forms the full request URL.
        String url = "https://"+ mMultiDeviceActivation.getAccessUrlfromSecureStrage(errcodeArray);
        //ユーティリティクラスインスタンス化
        Util mUtil = new Util();
        //分散ライセンス発行サービス
        String requestCall = "/servlet/SECOTPACT01B.do";
        //URL生成
        String requestURL = url + requestCall;
        InputStream i = null;
        HttpsURLConnection connection = null;
        try {
            URL u = new URL(requestURL);
            String mCookieStringfromSecureStrage = mMultiDeviceActivation.getCookieStringfromSecureStrage(errcodeArray);
            // The array is not reset after the access URL read, so this check also catches a
            // failure from that read.
            if (errcodeArray[0] != 0 ){return errorCodeHandler("E1100","multideviceActivation method error",errcodeArray);}

            // When the flag is set, the request goes through an HTTP proxy with Base64-encoded
            // proxy credentials, and mbasicAuthorization is sent as given in the Authorization
            // header.
            if (this.mkankeiFlag) {
                Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("203.0.113.1", 8888));
                connection = (HttpsURLConnection) u.openConnection(proxy);
                connection.setRequestProperty( "Proxy-Authorization", "Basic " + Base64.encodeToString(NetworkHelper.proxyCredentials.getBytes(), Base64.DEFAULT));
                connection.setRequestProperty("Authorization", "Basic " + this.mbasicAuthorization);
            } else {
                connection = (HttpsURLConnection) u.openConnection();
            }

            // A connect or read timeout of three seconds throws, and the outer catch reports it as
            // E1000.
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            connection.setRequestProperty("User-Agent", mUtil.getUserAgent());
            connection.setRequestProperty("cookie",mCookieStringfromSecureStrage);
            // Redirects are not followed, so a 3xx status reaches the final else as E1000 with the
            // status in the message.
            connection.setInstanceFollowRedirects(false);


            // Writing the body already opens the connection, so the later connect() call changes
            // nothing.
            byte[] seed = content.getBytes("UTF-8");
            connection.getOutputStream().write(seed);
            connection.getOutputStream().flush();
            connection.getOutputStream().close();
            connection.connect();
            // getResponseCode returns the status that has already been read, so the later calls in
            // the else-if chain do not send the request again.
            if (connection.getResponseCode() == 200) {
                i = connection.getInputStream();

                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                byte[] b = new byte[1024];
                int n = 0;
                // The reply is read in 1024-byte chunks until read returns -1.
                while ((n = i.read(b)) != -1) {
                    bo.write(b, 0, n);
                }
                byte[] in2 = bo.toByteArray();
                bo.flush();
                bo.close();
                i.close();
                i = null;

                String stringResponse = new String(in2, "UTF-8");
                Jsoup.parse(stringResponse);
                // Three characters are cut from each end before the JSON parse; a reply shorter
                // than six characters, for example five, makes substring(3, 2) throw, and the
                // outer catch reports E1000.
                mresponseBody = stringResponse.substring(3, stringResponse.length() - 3);

                try {
                    JSONObject obj = new JSONObject(mresponseBody);
                    // 結果判定
                    String success = obj.getString("success");
                    // result is true only for "true"; any value other than "false" still goes on
                    // to the resData parse below.
                    boolean result = ("true".equals(success)) ? true : false;
                    //false判定
                    if ("false".equals(success)) {
                        // An empty messageList throws JSONException and gives E1001; otherwise the
                        // first message's id and text fill the status fields, the server fields
                        // are left blank, and the client key data is still included.
                        JSONArray messageList = obj.getJSONArray("messageList");
                        String statsusId = messageList.getJSONObject(0).getString("id");
                        String statsusMessage = messageList.getJSONObject(0).getString("message");

                        return new ActivationFlowLicenseResponse(success,
                                "",
                                "",
                                "",
                                "",
                                "",
                                //DigiPassライブラリにより生成された情報を設定
                                response.getChsKey(),
                                response.getClientPrivateKey(),
                                response.getClientNonce(),
                                result,
                                "",
                                "",
                                statsusId,
                                statsusMessage,
                                String.valueOf(0)
                        );
                    }
                    // Any missing key in resData throws JSONException and gives E1001.
                    JSONObject resData = obj.getJSONObject("resData");
                    //サーバから戻ってきたパラメータをセット
                    String actvMsg1 = resData.getString("actvMsg1");
                    String serverInitVector0 = resData.getString("serverInitVector0");
                    String serverPK = resData.getString("serverPK");
                    String serverNonce = resData.getString("serverNonce");
                    String serverInitVector1 = resData.getString("serverInitVector1");
                    String staticVector = resData.getString("staticVector");
                    String serverTime = resData.getString("serverTime");
                    //正常に返ってきたらSecureStrageにデータを保持
                    multiDeviceActivation tmpmultiDeviceActivation = new multiDeviceActivation(mActivity, this.mContext);
                    //時間のずれの計算、保持
                    String timeshift = String.valueOf(mMultiDeviceActivation.compareTimeShift(Long.parseLong(serverTime),errcodeArray));
                    mMultiDeviceActivation.setServerTimeShifttoSecureStrage(timeshift,errcodeArray);
                    //Activation認証成功フラグ
                    tmpmultiDeviceActivation.setSucccessFragtoSecureStrage("0",errcodeArray);
                    //最終同期時間設定
                    int[] errcodeSetTwentyFourErrcodeArray = new int[1];
                    errcodeSetTwentyFourErrcodeArray[0] = 0;
                    // Stores the sync time in epoch seconds, using its own error array so a
                    // failure here does not change the result.
                    mMultiDeviceActivation.setTwentyFourTimertoSecureStrage(String.valueOf(System.currentTimeMillis()/1000),errcodeSetTwentyFourErrcodeArray);
                    // This check covers the time shift and success flag writes above.
                    if (errcodeArray[0] != 0 ){return errorCodeHandler("E1100","multideviceActivation method error",errcodeArray);}

                    return new ActivationFlowLicenseResponse(success,
                                serverPK,
                                serverInitVector0,
                                serverNonce,
                                actvMsg1,
                                serverInitVector1,
                                //DigiPassライブラリにより生成された情報を設定
                                response.getChsKey(),
                                response.getClientPrivateKey(),
                                response.getClientNonce(),
                                result,
                                staticVector,
                                serverTime,
                                "",
                                "",
                                String.valueOf(0)
                        );

                } catch (JSONException e) {
                    return errorCodeHandler("E1001","情報の取得に失敗しました。",errcodeArray);
                }
            }else if(connection.getResponseCode() == 401){
                // 401 maps to E1002, 404 to E1003 and 500 to E1004; any other status maps to
                // E1000.
                return errorCodeHandler("E1002","Error: ResponceCode 401",errcodeArray);

            }else if(connection.getResponseCode() == 404){
                return errorCodeHandler("E1003","Error: ResponceCode 404",errcodeArray);
            }else if(connection.getResponseCode() == 500){
                return errorCodeHandler("E1004","Error: ResponceCode 500",errcodeArray);
            }else{
                return errorCodeHandler("E1000","Error: ResponceCode " + connection.getResponseCode(),errcodeArray);
            }
        } catch (Exception e) {
            // リターンコードを設定
            String errorMessage = "Error: " + e;
            return errorCodeHandler("E1000",errorMessage,errcodeArray);
        } finally {
            try {
                // Runs on every return path, and any exception from disconnect is ignored.
                if (connection != null)
                    connection.disconnect();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onPostExecute(ActivationFlowLicenseResponse result) {

        // Runs on the UI thread; if licenseRequest was never set, this throws a
        // NullPointerException.
        licenseRequest.LicenseRequestCallback(result);
    }

    @Override
    public void onCancelled() {
        // A cancelled task skips onPostExecute, so the callback is never called.
        mexception = null;
    }
    //基本認証のユーザIDとパスフレーズ
    public void setBasicAuthorizationPass(String mbasicAuthorization){
        this.mbasicAuthorization = mbasicAuthorization;
    }
    //関係解消フラグを立てる
    public void setKankeiFlag(Boolean kankeiFlag){
        // A null Boolean throws a NullPointerException when it is unboxed.
        this.mkankeiFlag = kankeiFlag;
    }
    //コールバック用インターフェース
    public interface LicenseRequest {
        void LicenseRequestCallback(ActivationFlowLicenseResponse output);
    }
    /**
     * Returns true only for the four library checksum codes, which doInBackground reports as
     * E1022.
     */
    public boolean CheckSumErrorHandling(int errorCode){
        //チェックサムエラーの判定
        if ((errorCode == -4525)||(errorCode ==-4526)||(errorCode ==-4527)||
                (errorCode ==-4528)){
            return true;
        }else{
            return false;
        }

    }
    /**
     * Builds the failure result: success "-1", "0" placeholders, result false, and the app code
     * and message in the status fields. The last field is the slot value plus 10000, so 0 gives
     * "10000" and -4526 gives "5474".
     */
    public ActivationFlowLicenseResponse errorCodeHandler(String errorCode,String errorMessage,int errorIntCode[]){
        //アプリ層のエラーコードとして10000を加算
        String jsonErrorCode = String.valueOf(errorIntCode[0] + 10000);

        return new ActivationFlowLicenseResponse("-1",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                false,
                "0",
                "0",
                errorCode,
                errorMessage,
                jsonErrorCode
        );
    }
}
