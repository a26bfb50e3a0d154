/*
 * Runs the second activation stage on a background thread. From the license response it derives a
 * session key, decrypts and parses a secure channel message, builds a device code through
 * multiDeviceActivation, and then POSTs it with a stored cookie and parameters to the activation
 * servlet. Helper calls report errors through a one-element int array, and a nonzero value or a
 * caught exception returns a failure response from errorCodeHandler instead of throwing. A 200
 * reply has three characters trimmed from each end before JSON parsing, and on success the
 * returned device ID is stored. onPostExecute hands any result to the InstanceRequest listener, so
 * instanceRequest must be set before execute.
 */
package jp.co.solsanex.banking.mhbk_digipasslibrary;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import com.cyvevex.digipass.sdk.DigipassSDK;
import com.cyvevex.digipass.sdk.models.SecureChannelMessage;
import com.cyvevex.digipass.sdk.responses.SecureChannelParseResponse;
import com.cyvevex.dsapp.client.DSAPPClient;
import com.cyvevex.dsapp.client.exceptions.DSAPPException;
import com.cyvevex.dsapp.client.responses.GenerateSessionKeyResponse;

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

import jp.co.solsanex.banking.mhbk_digipasslibrary.responses.ActivationFlowInstanceResponse;
import jp.co.solsanex.banking.mhbk_digipasslibrary.responses.ActivationFlowLicenseResponse;
import jp.co.solsanex.banking.shared.helper.NetworkHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CommonHelper;

/**
 * Takes one license response as its parameter, publishes no progress, and yields an instance
 * response for the listener.
 */
public class ActivationInstanceRequest extends AsyncTask<ActivationFlowLicenseResponse, Object, ActivationFlowInstanceResponse> {

    public Activity activity;
    public Context context;

    public Exception exception;
    public String requestName;
    /**
     * Holds the trimmed text of a 200 reply; it stays null on every other path.
     */
    public String responseBody;
    public InstanceRequest instanceRequest;

    /**
     * When true, the connection goes through a fixed HTTP proxy and carries both proxy credentials
     * and an Authorization header.
     */
    public boolean kankeiFlag = false;
    public String basicAuthorizationPass;

    public ActivationInstanceRequest(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        requestName = "multiDeviceActivateLicense";
    }

    // Set checking about connect to kankeisaki
    public void setKankeiFlag(Boolean kankeiFlag) {
        this.kankeiFlag = kankeiFlag;
    }

    // Set basic authorization pass of kankisaki
    public void setBasicAuthorizationPass(String basicAuthorizationPass) {
        this.basicAuthorizationPass = basicAuthorizationPass;
    }

    @Override
    public ActivationFlowInstanceResponse doInBackground(ActivationFlowLicenseResponse... params) {

        // A one-element array so that helper calls can write an error code back into index 0; zero
        // means no error so far.
        int[] errorCode = {0};

        // Only the first parameter is read, so execute must be given the license response.
        ActivationFlowLicenseResponse response = params[0];

        String mbPubKey = response.getEncryptPubKey();
        String vector = response.getServerVector();
        String encryptServerNonce = response.getNonce();

        GenerateSessionKeyResponse generateSessionKeyResponse;

        try {
            // The derived session key decrypts the activation message below and is also returned
            // in the success response.
            generateSessionKeyResponse = DSAPPClient.generateSessionKey(
                response.getChsKey(),
                response.getClientPrivateKey(),
                mbPubKey,
                encryptServerNonce,
                response.getClientNonce(),
                vector
            );
        } catch (DSAPPException e) {
            // The library code is stored so that errorCodeHandler adds 10000 to it; for example,
            // code 5 is reported as 10005.
            errorCode[0] = e.getErrorCode();
            return errorCodeHandler("E1030", "Error code: " + e.getErrorCode(), errorCode);
        }

        String encryptMbRandom = response.getEncryptLicenseActMsg();
        String mbRandom = response.getServerVectorData();

        String secureChannelMessageString;
        try {
            byte[] secureChannelMessage = DSAPPClient.decryptData(
                    encryptMbRandom,
                    generateSessionKeyResponse.getSessionKey(),
                    mbRandom
            );
            // The decrypted bytes are decoded with the platform default charset.
            secureChannelMessageString = new String(secureChannelMessage);
        } catch (DSAPPException e) {
            errorCode[0] = e.getErrorCode();
            return errorCodeHandler("E1032", "Error code: " + e.getErrorCode(), errorCode);
        } catch (NullPointerException e) {
            return errorCodeHandler("E1032", "Error code: " + e, errorCode);
        }

        SecureChannelParseResponse secureChannelParseResponse =
            DigipassSDK.parseSecureChannelMessage(secureChannelMessageString);

        // The parse return code is not copied into errorCode, which is still 0 here, so this
        // failure is reported as 10000.
        if (secureChannelParseResponse.getReturnCode() != 0) {
            return errorCodeHandler("E1031", "Secure Channel Msg Exception", errorCode);
        }

        SecureChannelMessage secureChannelMessageClass = secureChannelParseResponse.getMessage();

        multiDeviceActivation multiDeviceActivation = new multiDeviceActivation(this.activity, this.context);

        if(errorCode[0] != 0) {
            return errorCodeHandler("E1100", "multideviceActivation method error", errorCode);
        }

        String activationFlow;
        // compareTimeShift runs first as an argument and may also write errorCode, and the single
        // check below reports an error from either call as E1033.
        activationFlow = multiDeviceActivation.licenseActivation(
            encryptMbRandom,
            secureChannelMessageClass,
            multiDeviceActivation.compareTimeShift(Long.parseLong(response.getServerTime()), errorCode),
            errorCode,
            response.getStaticVector()
        );

        if(errorCode[0] != 0) {
            return errorCodeHandler("E1033", "device code is null", errorCode);

        }

        // The client time is formatted in UTC as a fourteen-digit yyyyMMddHHmmss string, whatever
        // the device's zone.
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        String postData;
        // The stored parameters are appended directly after clientTime, with no separator added
        // here.
        postData = "&deviceCode=" + activationFlow + "&clientTime=" + dateFormat.format(date) + multiDeviceActivation.getPostParamfromSecureStrage(errorCode);
        if(errorCode[0] != 0) {
            return errorCodeHandler("E1100", "multideviceActivation method error", errorCode);
        }

        String ACT_URL;
        // An error this read writes into errorCode is first checked after the cookie read below,
        // which reports it as E1100.
        ACT_URL = CommonHelper.concatThree("https://", multiDeviceActivation.getAccessUrlfromSecureStrage(errorCode), "/servlet/SECOTPACT02B.do");
        Util utilClass = new Util();

        // Declared outside the try block so that the finally block can disconnect it on every exit
        // path.
        HttpsURLConnection connection =  null;

        // HTTP 接続および読み込みタイムアウト値（msec）
        int NETWORK_TIMEOUT = 3000;

        // URL格納変数
        URL url = null;

        try {
            url = new URL(ACT_URL);

            String cookie = multiDeviceActivation.getCookieStringfromSecureStrage(errorCode);
            if(errorCode[0] != 0) {
                return errorCodeHandler("E1100", "multideviceActivation method error", errorCode);
            }

            if(kankeiFlag) {
                String activeDirectoryAuthPwd = this.basicAuthorizationPass;

                connection = (HttpsURLConnection) url.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("203.0.113.10", 8888)));
                connection.setHostnameVerifier(allowAllHostnameVerifier);
                // The pass is sent as given after "Basic ", with no encoding, while the proxy
                // credentials below are Base64-encoded here.
                String basicAuth = "Basic " + activeDirectoryAuthPwd;
                String basicAuth2 = NetworkHelper.proxyCredentials;
                String basicAuth2Use = "Basic " + Base64.encodeToString(basicAuth2.getBytes(), Base64.DEFAULT);
                connection.setRequestProperty("Proxy-Authorization", basicAuth2Use);
                connection.setRequestProperty ("Authorization", basicAuth);
            } else {
                connection = (HttpsURLConnection) url.openConnection();
            }

            connection.setConnectTimeout(NETWORK_TIMEOUT);
            connection.setReadTimeout(NETWORK_TIMEOUT);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            connection.setRequestProperty("User-Agent", utilClass.getUserAgent());
            connection.setRequestProperty("cookie", cookie);

            // Write HTTP Body //
            connection.getOutputStream().write(("" + postData).getBytes("UTF-8"));
            connection.getOutputStream().flush();
            connection.getOutputStream().close();

            // Redirectを自動で実行しない //
            connection.setInstanceFollowRedirects(false);

            // 通信の接続 //
            connection.connect();

            // getResponseCode returns the same cached status on each call; 401, 404 and 500 map to
            // E1002 to E1004, and any other non-200 status maps to E1000.
            if(connection.getResponseCode() == 200) {

                InputStream is = null;
                ByteArrayOutputStream baos = null;

                is = connection.getInputStream();
                baos = new ByteArrayOutputStream();
                byte input[] = new byte[1024];
                // Reads in chunks of 1024 bytes until read returns -1, copying only the bytes
                // actually read each time.
                for(;;) {
                    int size = is.read(input);
                    if(size == -1) {
                        break;
                    }
                    baos.write(input, 0, size);
                }
                byte[] body = baos.toByteArray();

                // ストリームのFlush //
                baos.flush();

                // ストリームのClose
                baos.close();

                // ストリームのClose
                is.close();

                // responseBodyのデコード作業後の文字
                String decodedBody = new String(body, "UTF-8");

                // responseBodyのBODY部分の抜き出し作業
                responseBody = decodedBody.substring(3, decodedBody.length() - 3);

                JSONObject json;
                String success = "";
                String message = "";
                String resDeviceID = "";
                String resserverTime = "";
                String resactvMsg2 = "";
                String id = "";

                Boolean successFlag;

                try {
                    json = new JSONObject(responseBody);
                    success = json.getString("success");
                    // Only the exact string "true" counts as success; a missing key throws
                    // JSONException, which is reported as E1001.
                    successFlag = Boolean.valueOf(success.equals("true"));

                    if(!successFlag) {
                        // Response msg //
                        JSONArray messageList = json.getJSONArray("messageList");
                        // Only the first entry in the list supplies the error id and message.
                        JSONObject msgJSON = messageList.getJSONObject(0);
                        id = msgJSON.getString("id");
                        message = msgJSON.getString("message");
                    } else {
                        JSONObject resData = json.getJSONObject("resData");
                        resactvMsg2 = resData.getString("actvMsg2");
                        resserverTime = resData.getString("serverTime");
                        resDeviceID = resData.getString("deviceID");
                        // A fresh array is used so that the reported code reflects only this
                        // storage write.
                        int[] setDeviceIdErrorCode = new int[1];
                        setDeviceIdErrorCode[0] = 0;
                        multiDeviceActivation.setDeviceIdtoSecureStrage(resDeviceID, setDeviceIdErrorCode);
                        if(setDeviceIdErrorCode[0] != 0) {
                            return errorCodeHandler("E1100", "multideviceActivation method error", setDeviceIdErrorCode);
                        }
                    }

                    // Reached on both server success and server-reported failure; on failure the
                    // device fields stay empty and id and message carry the server's error.
                    return new ActivationFlowInstanceResponse(success, resactvMsg2, activationFlow, resserverTime, successFlag, id, message, generateSessionKeyResponse, mbRandom, success);

                } catch (JSONException e) {
                    return errorCodeHandler("E1001", "情報の取得に失敗しました。", errorCode);
                }

            } else if(connection.getResponseCode() == 401) {

                return errorCodeHandler("E1002", "Error: ResponceCode 401", errorCode);

            } else if(connection.getResponseCode() == 404) {

                return errorCodeHandler("E1003", "Error: ResponceCode 404", errorCode);

            } else if(connection.getResponseCode() == 500) {

                return errorCodeHandler("E1004", "Error: ResponceCode 500", errorCode);

            } else {
                //TODO:  それ以外のレスポンスコードで返ってきた時の処理 //
                return errorCodeHandler("E1000", "Error: ResponceCode " + connection.getResponseCode(), errorCode);
            }

        } catch (Exception e) {

            // Catches any other failure, such as URL, I/O or substring errors, and puts the
            // exception text into the message.
            return errorCodeHandler("E1000", "Error: " + e, errorCode);

        } finally {
            // Disconnect errors are swallowed so they cannot replace the response already being
            // returned.
            if ( connection != null ) {
                try {
                    connection.disconnect();
                } catch ( Exception e ) {}
            }
        }
    }

    @Override
    public void onCancelled() {
        // After cancellation AsyncTask calls this instead of onPostExecute, so the listener
        // receives no result.
        exception = null;
    }

    @Override
    public void onPostExecute(ActivationFlowInstanceResponse activationFlowInstanceResponse) {
        // Runs on the UI thread; instanceRequest must not be null by then.
        instanceRequest.instanceRequestCallback(activationFlowInstanceResponse);
    }

    public interface InstanceRequest {
        void instanceRequestCallback(ActivationFlowInstanceResponse response);
    }

    /**
     * Builds a failure response with success false, method as the error id, and the code offset by
     * 10000; for example, errorCode 0 gives "10000" and 23 gives "10023".
     */
    public ActivationFlowInstanceResponse errorCodeHandler(String method, String message, int[] errorCode) {
        int addErrorCode;

        if(errorCode[0] != 0) {
            addErrorCode = errorCode[0];
        }

        addErrorCode = errorCode[0] + 10000;

        return new ActivationFlowInstanceResponse("-1", "0" , "0", "0", false, method, message, null, "", String.valueOf(addErrorCode));
    }

    // set hostname verifier //
    public static final HostnameVerifier allowAllHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };
}
