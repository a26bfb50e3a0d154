/*
 * Sends API requests through ApiAccess and turns each outcome into a typed success callback or a
 * CustomError. callMHBKMainAPi gates a request on its parameter class and the stored login time.
 * It either dispatches at once or broadcasts a cookie-save-failure notice and dispatches after a
 * TaskDispatcher wait. dispatchByApiId maps the parameter class to a path, analysisResponse posts
 * it, and a 301 or 302 is followed with a GET through redirect. Successful typed responses pass a
 * forced-update check and apiErrorHandler, then refresh the static postParameter. post with
 * getCookies serves a separate POST flow that expects a redirect, and callGetContent fetches raw
 * content.
 */
package jp.co.solsanex.banking.data.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import jp.co.solsanex.banking.data.entity.api.Cookie;
import jp.co.solsanex.banking.data.entity.api.request.BasePostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000003PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000005PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000007PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000009PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000010PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000020PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000025PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000030PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000045PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000060PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000065PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000070PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000080PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000090PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000110PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000170PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000270PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000310PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000320PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000370PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000410PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000500PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DI00000001PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ01010200PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ01010300PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ01020100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ02010100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ02020100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ02030100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ02040100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ03010100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ03020100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ11640001PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ11650001PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ11660001PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DK01010100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DK01010200PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DK01020100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DK02010100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DK02020100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DK12510001PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DK12520001PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DM00000001PostParams;
import jp.co.solsanex.banking.data.entity.api.request.PostRequestInfo;
import jp.co.solsanex.banking.data.entity.api.request.PostResponseInfo;
import jp.co.solsanex.banking.data.entity.api.response.BaseResponseInfo;
import jp.co.solsanex.banking.data.entity.api.response.BaseResultInfo;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.error.ForceUpdate;
import jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.MainTransfer.MainTransferFragment;
import jp.co.solsanex.banking.presentation.views.ReceiversListScene.ReceiversListSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReminderScene.ReminderSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectPayeeScene.SelectPayeeSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransactionDetailsScene.TransactionDetailsSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferAmountInputScene.TransferAmountInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferCompletedScene.TransferCompletedSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferFromReminderScene.TransferFromReminderSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferHistoryScene.TransferHistorySceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.NetworkHelper;
import jp.co.solsanex.banking.shared.helper.TaskDispatcher;
import jp.co.solsanex.banking.shared.utilties.PackageUtils;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Generic over the request parameter type T and the response type V that Gson builds from the
 * body. One instance is bound to one Context. The T-based methods route purely by the runtime
 * class of the parameters object, never by a field value, except callMHBKMainAPi, which also reads
 * api_id.
 */
public class ApiManager<T extends BasePostParams, V extends BaseResponseInfo<?>> {

    /**
     * Shared by all instances and all calls. It is created from the first result entry of the
     * first successful typed response, then refreshed in place by each later one, in both
     * analysisResponse and redirect. Responses whose result list is null or empty leave it
     * unchanged.
     */
    public static PostParameter postParameter;

    public static void setCheckApi(boolean checkApi) {
    }

    /**
     * Used for the network check, error building and broadcasts. callMHBKMainAPi casts it to
     * BaseActivity, so that entry point needs an activity context.
     */
    public Context context;

    public ApiManager(Context context) {
        this.context = context;
    }

    /**
     * URLエンコード
     */
    public static String urlEncode(String strings) {
        // URLEncoder applies form encoding with UTF-8, so a space becomes "+" and "/" becomes
        // "%2F": "a b/c" gives "a+b%2Fc". If encoding throws the declared exception, the initial
        // value is returned unchanged.
        String tempString = "";
        try {
            tempString = URLEncoder.encode(strings, "UTF-8");
        } catch (
                UnsupportedEncodingException e) {
        }
        return tempString;
    }

    /**
     *  Whether the request needs the cookie model on the current screen.<br>
     *  number: 1 or 2
     */
    public final boolean needsCookieModel(T postParametersGroup, BaseActivity activity, int number) {
        // The answer depends on the parameter class and the current screen. For DA00000170 or
        // DA00000270 on HomeSceneActivity with current fragment 2 and transfer start STS004,
        // number 1 gives true and number 2 gives false. The same classes on fragment 2 without
        // STS004, or on any listed transfer-related activity, give true for either number; on
        // other screens they give false. Other classes ignore number: DA00000500 on
        // HomeSceneActivity fragment 4 gives true, DA00000310 and DA00000370 give true everywhere,
        // and everything else gives false.
        if(postParametersGroup instanceof DA00000170PostParams || postParametersGroup instanceof DA00000270PostParams){
            if(activity instanceof HomeSceneActivity && HomeSceneActivity.getCurrentFragment()==2 && ((HomeSceneActivity) activity).getTransferFragmentStart() == MainTransferFragment.MainTransferStart.STS004) {
                    return number == 1;
            } else if((activity instanceof HomeSceneActivity && HomeSceneActivity.getCurrentFragment()==2)
                        ||(activity instanceof SelectPayeeSceneActivity)
                        ||(activity instanceof TransactionDetailsSceneActivity)
                        ||(activity instanceof TransferDetailsConfirmationSceneActivity)
                        ||(activity instanceof ReceiversListSceneActivity)
                        ||(activity instanceof TransferAmountInputSceneActivity)
                        ||(activity instanceof TransferCompletedSceneActivity)
                        ||(activity instanceof TransferDetailsEntrySceneActivity)
                        ||(activity instanceof TransferHistorySceneActivity)
                        ||(activity instanceof ReminderSceneActivity)
                        ||(activity instanceof TransferFromReminderSceneActivity)
            ) {
                return true;
            }
        } else {
            if(postParametersGroup instanceof DA00000500PostParams && activity instanceof HomeSceneActivity && HomeSceneActivity.getCurrentFragment()==4) {
                return true;
            }
            if(postParametersGroup instanceof DA00000310PostParams || postParametersGroup instanceof DA00000370PostParams){
                return true;
            }
        }
        return false;
    }

    /**
     * Posts postParametersGroup to url and reports through errorCallBack or dataCallBack. Offline
     * and client-construction failures are reported synchronously before anything is sent; every
     * other outcome arrives in the Retrofit callback. Only the HTTP-status and transport errors
     * pass the apiId to CustomErrorFactory.
     */
    @SuppressLint("CheckResult")
    public void analysisResponse(final String url, final T postParametersGroup, final Class<V> tClass, final DataCallBack<V> dataCallBack, final ErrorCallBack errorCallBack) {
        // The network check runs before the client is built, so nothing is sent when offline and
        // the error is system 00/001 with no apiId.
        if (!NetworkHelper.checkNetwork(context)) {
            LogHelper.d("-----api-----", "-----errorCallBack-----" + postParametersGroup.getApiId());
            CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "001");
            LogHelper.d("-----api-----", "-----errorCode-----" + customError.getErrors().get(0).getErrorCode());
            errorCallBack.error(customError);
            return;
        }

        ApiAccess apiAccess;
        try {
            // These six parameter classes are exactly the ones dispatchByApiId gives
            // slash-prefixed paths, and they go to a separate base URL. Every other class uses the
            // no-argument ApiAccess.
            if (postParametersGroup instanceof DJ02010100PostParams || postParametersGroup instanceof DJ02020100PostParams || postParametersGroup instanceof DJ02030100PostParams ||
                    postParametersGroup instanceof DJ02040100PostParams || postParametersGroup instanceof DK02010100PostParams || postParametersGroup instanceof DK02020100PostParams) {
                apiAccess = new ApiAccess("https://respfv1.app-platform-1.ib.bank.example/");

            } else {
                apiAccess = new ApiAccess();
            }
        } catch (Exception e) {
            // Any exception while constructing ApiAccess is reported as system error 00/046, and
            // the request is never sent.
            LogHelper.d("-----api-----", "-----errorCallBack-----" + postParametersGroup.getApiId());
            CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "046");
            errorCallBack.error(customError);
            return;
        }

        apiAccess.callPost(url, postParametersGroup, new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull final Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                int statusCode = response.code();
                // Only a 200 is parsed. A 301 or 302 is followed, and every other status becomes
                // an error carrying that status code.
                if (statusCode == 200) {
                    try {
                        // A null body makes this line throw. The catch below turns that into error
                        // 00/048, as it does malformed JSON or a response whose common header list
                        // is null or empty.
                        String responseString = response.body().string();
                        final Gson gson = new GsonBuilder().create();
                        final V responseInfo = gson.fromJson(responseString, tClass);
                        //バージョンチェック
                        if(PackageUtils.checkForcedUpdate(context, responseInfo.getCommonHeader().get(0))
                                && "1".equals(responseInfo.getCommonHeader().get(0).getAndroidForceUpdateFlag())){
                            // Both conditions must hold: PackageUtils.checkForcedUpdate on the
                            // first common header, and that header's Android force-update flag
                            // equal to "1". The error then carries the header's Android link in a
                            // ForceUpdate, and apiErrorHandler is not consulted.
                            CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "052");
                            ForceUpdate forceUpdate = new ForceUpdate();
                            forceUpdate.setLink(responseInfo.getCommonHeader().get(0).getAndroidLink());
                            customError.setForceUpdate(forceUpdate);
                            errorCallBack.error(customError);
                            return;
                        }

                        // A null result from apiErrorHandler is the only success signal. Any
                        // non-null error goes straight to errorCallBack without touching
                        // postParameter.
                        CustomError customError = CustomErrorFactory.apiErrorHandler(context, responseInfo, postParametersGroup);
                        if (customError != null) {
                            LogHelper.d("-----api-----", "-----errorCallBack-----" + postParametersGroup.getApiId());
                            errorCallBack.error(customError);
                        } else {
                            // Only the first result entry feeds the shared postParameter. It is
                            // updated before dataCallBack runs, so the success handler already
                            // sees the new values.
                            if (responseInfo.getResult() != null && responseInfo.getResult().size() > 0) {
                                BaseResultInfo baseResultInfo = responseInfo.getResult().get(0);
                                if (postParameter == null)
                                    postParameter = new PostParameter(baseResultInfo);
                                else
                                    postParameter.refreshContent(baseResultInfo);
                            }
                            dataCallBack.success(responseInfo);
                        }
                    } catch (Exception ex) {
                        // Any exception thrown in the try block, whether from parsing, the checks
                        // above or dataCallBack.success itself, lands here as 00/048.
                        LogHelper.d("-----api-----", "-----errorCallBack-----" +  postParametersGroup.getApiId());
                        CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "048");//API_ERROR_048
                        errorCallBack.error(customError);
                    }
                } else if ((statusCode == 301) || (statusCode == 302)) {

                    // Location may be absent; it is then treated as an empty string, so the
                    // follow-up GET is sent with an empty path.
                    String location = response.headers().get("Location");


                    // The origin comes from the original request, so the follow-up uses the same
                    // scheme and host and takes only the path from Location.
                    String domain = call.request().url().uri().getScheme() + "://" + call.request().url().uri().getHost();//現在のドメインを取得する

                    int port = call.request().url().uri().getPort();//ポートを取得する

                    String lo = "";
                    if (location == null) {
                        lo = "";
                    } else {
                        lo = location;
                    }
                    // URI.getPort returns -1 when the URL has no explicit port. With port 8443,
                    // ":8443" is appended to the scheme-and-host string; with no explicit port,
                    // nothing is appended.
                    if ((port != -1)) {//ポートが-1ではない場合
                        domain = domain + ":" + port;
                    }

                    String path = lo.replaceFirst("/", "");//先頭の「/」を除いたパス。例："/sp_dgp/IBGate/aPO1652CT/API/APO165200" → sp_dgp/IBGate/aPO1652CT/API/APO165200

                    LogHelper.e("Redirect->", "domain:" + domain);
                    LogHelper.e("Redirect->", "path:" + path);
                   // The follow-up is a GET through redirect with the same parameters object,
                   // response class and callbacks. The POST body is not sent again.
                   redirect(domain, path, postParametersGroup.getApiId(), postParametersGroup, tClass, dataCallBack, errorCallBack);
                } else {
                    LogHelper.d("-----api-----", "-----errorCallBack-----" + postParametersGroup.getApiId());
                    // This path passes the apiId, with category 01 and the HTTP status as the
                    // code; for example, a 500 gives code "500".
                    CustomError customError = CustomErrorFactory.getSystemError(context, postParametersGroup.getApiId(), "01", String.valueOf(statusCode));
                    errorCallBack.error(customError);
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                LogHelper.d("-----api-----", "-----errorCallBack-----" + postParametersGroup.getApiId());
                // Transport failures, where no response arrives, map to 02/001 with the apiId.
                CustomError customError = CustomErrorFactory.getSystemError(context, postParametersGroup.getApiId(), "02", "001");
                errorCallBack.error(customError);
            }
        });
    }

    /**
     * Chooses the server path from the runtime class of the parameters, testing the branches top
     * to bottom, then hands it to analysisResponse. Any class not named falls to the final default
     * path. DA00000045, DA00000009 and DA00000410 use that same path with a CSF=1 query added.
     */
    public final void dispatchByApiId(T postParametersGroup, Class<V> tClass,
                                 DataCallBack<V> dataCallBack, ErrorCallBack errorCallBack) {
        final String path;
        if (postParametersGroup instanceof DA00000045PostParams || postParametersGroup instanceof DA00000009PostParams || postParametersGroup instanceof DA00000410PostParams) {
            path = "sp_dgp/IBGate/aPO0201CT/API/APO020100?CSF=1";
        } else if (postParametersGroup instanceof DI00000001PostParams) {
            path = "sp_dgp/IBGate/aPO1001CT/API/APO100100";
        } else if (postParametersGroup instanceof DK12510001PostParams) {
            path = "sp_dgp/IBGate/aPO1251CT/API/APO125100";
        } else if (postParametersGroup instanceof DK12520001PostParams) {
            path = "sp_dgp/IBGate/aPO1252CT/API/APO125200";
        } else if (postParametersGroup instanceof DJ01010300PostParams
                || postParametersGroup instanceof DJ03010100PostParams
                || postParametersGroup instanceof DJ01020100PostParams
                || postParametersGroup instanceof DJ03020100PostParams
                || postParametersGroup instanceof DJ01010200PostParams) {
            path = "sp_dgp/IBGate/aPO1401CT/API/APO140100";
        } else if (postParametersGroup instanceof DK01010100PostParams || postParametersGroup instanceof DK01010200PostParams
                || postParametersGroup instanceof DK01020100PostParams) {
            path = "sp_dgp/IBGate/aPO1501CT/API/APO150100";
        } else if (postParametersGroup instanceof DJ11640001PostParams) {
            path = "sp_dgp/IBGate/aPO1164CT/API/APO116400";
        } else if (postParametersGroup instanceof DJ11650001PostParams) {
            path = "sp_dgp/IBGate/aPO1165CT/API/APO116500";
        } else if (postParametersGroup instanceof DJ11660001PostParams) {
            path = "sp_dgp/IBGate/aPO1166CT/API/APO116600";
        } else if (postParametersGroup instanceof DM00000001PostParams) {
            path = "sp_dgp/IBGate/aPO1901CT/API/APO190100";
        }
        else if (postParametersGroup instanceof DJ02010100PostParams || postParametersGroup instanceof DJ02020100PostParams|| postParametersGroup instanceof DJ02030100PostParams
                || postParametersGroup instanceof DJ02040100PostParams) {
            // These paths, and the DK02010100/DK02020100 one below, start with "/", unlike the
            // others. They belong to exactly the classes that analysisResponse sends to its
            // separate base URL.
            path = "/im/IBGate/aPO1401CT/API/APO140100";
        }
        else if (postParametersGroup instanceof DK02010100PostParams || postParametersGroup instanceof DK02020100PostParams) {
            path = "/cb/IBGate/aPO1501CT/API/APO150100";
        }
        else {
            path = "sp_dgp/IBGate/aPO0201CT/API/APO020100";
        }
        // Every branch assigns path, so analysisResponse always receives a non-null path.
        analysisResponse(path, postParametersGroup, tClass, dataCallBack, errorCallBack);
    }

    /**
     * The request is gated on its parameter class and the stored login time before dispatch. It
     * may dispatch at once, broadcast COOKIE_SAVE_FAIL_ACTION and dispatch later on a background
     * thread, or fail with business error 030. An exception anywhere in this method, including
     * parsing getInput as JSON, is only logged, and then no callback runs.
     */
    public void callMHBKMainAPi(final T postParametersGroup, final Class<V> tClass,
                                final DataCallBack<V> dataCallBack, final ErrorCallBack errorCallBack) {
        try {
            // optString returns an empty string when api_id is missing. An empty id does not start
            // with "DA", so such a request is dispatched directly.
            String api_id = (new JSONObject(postParametersGroup.getInput())).optString("api_id");
            // A request goes straight out when its api_id lacks the "DA" prefix. DJ11640001 and
            // DJ11650001 are the exceptions: they skip direct dispatch and are handled like DA
            // requests.
            if (!api_id.startsWith("DA")
                    && !(postParametersGroup instanceof DJ11640001PostParams)
                    && !(postParametersGroup instanceof DJ11650001PostParams)) {
                dispatchByApiId(postParametersGroup, tClass, dataCallBack, errorCallBack);
                return;
            } else {
                // These DA classes bypass the login-time gate. The test is by class, not by
                // api_id, so a class outside this list, such as DA00000170 or DA00000500,
                // continues to the gate below.
                if ((postParametersGroup instanceof DA00000003PostParams) ||
                        (postParametersGroup instanceof DA00000005PostParams) ||
                        (postParametersGroup instanceof DA00000007PostParams) ||
                        (postParametersGroup instanceof DA00000009PostParams) ||
                        (postParametersGroup instanceof DA00000010PostParams) ||
                        (postParametersGroup instanceof DA00000060PostParams) ||
                        (postParametersGroup instanceof DA00000065PostParams) ||
                        (postParametersGroup instanceof DA00000070PostParams) ||
                        (postParametersGroup instanceof DA00000080PostParams) ||
                        (postParametersGroup instanceof DA00000320PostParams) ||
                        (postParametersGroup instanceof DA00000090PostParams) ||
                        (postParametersGroup instanceof DA00000100PostParams) ||
                        (postParametersGroup instanceof DA00000110PostParams) ||
                        (postParametersGroup instanceof DA00000020PostParams) ||
                        (postParametersGroup instanceof DA00000030PostParams) ||
                        (postParametersGroup instanceof DA00000045PostParams) ||
                        (postParametersGroup instanceof DA00000025PostParams)
                ) {
                    dispatchByApiId(postParametersGroup, tClass, dataCallBack, errorCallBack);
                    return;
                }
            }
            // From here on, context must be a BaseActivity; otherwise the cast throws and the
            // catch at the end only logs it.
            final BaseActivity activity = (BaseActivity) context;
            boolean needsCookieIpm = false;
            // A null or empty loginTime skips the time check and takes the broadcast-and-wait path
            // in the else branch, without consulting needsCookieModel with number 1.
            if (GlobalVariable.loginTime != null && !"".equals(GlobalVariable.loginTime)) {
                LogHelper.d("----------APIコール共通処理------------", "前回ログイン時刻loginDatetime：" + GlobalVariable.loginTime);
                // When DateHelper.getTimeDifference returns true, the request is dispatched on the
                // calling thread with no broadcast.
                if (DateHelper.getTimeDifference()) {
                    LogHelper.d("----------APIコール共通処理------------", "「スクレプログイン」が現在時刻より10分以内。");
                    dispatchByApiId(postParametersGroup, tClass, dataCallBack, errorCallBack);
                } else {
                    LogHelper.d("----------APIコール共通処理------------", "「スクレプログイン」が現在時刻より10分以上。");
                    // Otherwise, number 1 decides whether the request may wait for the cookie to
                    // be restored. If it gives false, the request fails with business error 030
                    // and is never sent.
                    needsCookieIpm = needsCookieModel(postParametersGroup, activity, 1);
                    if(needsCookieIpm){
                        // Loading indicators are hidden and FLAG_NOT_TOUCHABLE is cleared before
                        // broadcasting, so the window accepts touches again while the broadcast is
                        // handled.
                        activity.hideLoading();
                        if(activity instanceof HomeSceneActivity){
                            ((HomeSceneActivity)activity).toHideLoading();
                        } else if(activity instanceof CashcardHomeSceneActivity){
                            ((CashcardHomeSceneActivity)activity).toHideLoading();
                        }
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        //Cookie保存失敗を通知する
                        Intent intent = new Intent(IntentName.COOKIE_SAVE_FAIL_ACTION);
                        //ブロードキャストIDをユニークにする
                        intent.putExtra("BROADCAST_ID_FOR_COOKIE_SAVE_FAIL_ACTION", api_id + "_" + System.currentTimeMillis());
                        // KEY_NEED_MODEL is computed with number 2. It differs from number 1 only
                        // for DA00000170/DA00000270 on HomeSceneActivity fragment 2 with STS004:
                        // there the request still waits, but the broadcast carries false.
                        intent.putExtra("KEY_NEED_MODEL", needsCookieModel(postParametersGroup, activity, 2));
                        context.sendBroadcast(intent);
                        // The wait on TaskDispatcher happens off the calling thread, and
                        // dispatchByApiId runs only after gotoacquire returns. When
                        // getQueuedThreads returns true, resetSemaphore is called first.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if(TaskDispatcher.getInstance().getQueuedThreads()){
                                    TaskDispatcher.resetSemaphore();
                                }
                                TaskDispatcher.getInstance().gotoacquire(activity);
                                dispatchByApiId(postParametersGroup, tClass, dataCallBack, errorCallBack);
                            }
                        }).start();

                    } else {
                        // Business error 030 is built with no extra argument, and the request is
                        // not sent.
                        CustomError customError = CustomErrorFactory.getBusinessError(context, "030", null);
                        errorCallBack.error(customError);
                    }

                }
                LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.29_ログend");
            } else {
                // With no stored login time, the code broadcasts and waits using the same steps as
                // the expired-time case above.
                LogHelper.d("----------APIコール共通処理------------", "前回ログイン時刻loginDatetimeを保持していない");
                activity.hideLoading();
                if(activity instanceof HomeSceneActivity){
                    ((HomeSceneActivity)activity).toHideLoading();
                } else if(activity instanceof CashcardHomeSceneActivity){
                    ((CashcardHomeSceneActivity)activity).toHideLoading();
                }
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                //Cookie保存失敗を通知する
                Intent intent = new Intent(IntentName.COOKIE_SAVE_FAIL_ACTION);
                //ブロードキャストIDをユニークにする
                intent.putExtra("BROADCAST_ID_FOR_COOKIE_SAVE_FAIL_ACTION", api_id + "_" + System.currentTimeMillis());
                // Unlike the expired-time path, needsCookieModel is used here only for the
                // broadcast flag. Requests for which number 1 gives false still wait and are
                // dispatched.
                intent.putExtra("KEY_NEED_MODEL", needsCookieModel(postParametersGroup, activity, 2));
                context.sendBroadcast(intent);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if(TaskDispatcher.getInstance().getQueuedThreads()){
                            TaskDispatcher.resetSemaphore();
                        }
                        TaskDispatcher.getInstance().gotoacquire(activity);
                        dispatchByApiId(postParametersGroup, tClass, dataCallBack, errorCallBack);
                    }
                }).start();
                return;

            }
        } catch (Exception e) {
            // Only the message is logged. Neither callback is called, so the caller gets no result
            // for a request that fails here.
            LogHelper.e("----------APIコール共通処理------------", e.getMessage());
        }
    }

    /**
     * Posts a PostRequestInfo to its own domain on port 443 and expects a redirect. A 301 or 302
     * succeeds with the status code, the Set-Cookie values parsed by getCookies and the Location
     * header. A 200 counts as error 00/048, and any other status as 01 with the status code. None
     * of these errors carry an apiId.
     */
    public void post(final PostRequestInfo postRequestInfo, final boolean isInit, final DataCallBack<PostResponseInfo> dataCallBack, final ErrorCallBack errorCallBack) {
        if (!NetworkHelper.checkNetwork(context)) {
            LogHelper.d("-----api-----", "-----errorCallBack-----");
            CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "001");
            errorCallBack.error(customError);
            return;
        }
        ApiAccess apiAccess;
        try {
            apiAccess = new ApiAccess("https://" + postRequestInfo.getPostDomain() + ":443");
        } catch (Exception e) {
            LogHelper.d("-----api-----", "-----errorCallBack-----");
            CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "046");
            errorCallBack.error(customError);
            return;
        }
        // On an initial call, PmFp is cleared before callPost; otherwise whatever PmFp the object
        // holds is posted.
        if(isInit) {
            postRequestInfo.setPmFp("");
        }
        apiAccess.callPost(postRequestInfo.getPostPath(), postRequestInfo, new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                int statusCode = response.code();
                final PostResponseInfo postResponseInfo = new PostResponseInfo();

                postResponseInfo.setStatusCode(statusCode);
                Cookie cook = null;

                // Location is passed through as received, possibly null, without the leading-slash
                // trimming that analysisResponse applies.
                if ((statusCode == 302) || (statusCode == 301)) {

                    cook = getCookies(response.headers());


                    String location = response.headers().get("Location");
                    LogHelper.e(false, "location--->", location);

                    postResponseInfo.setCookie(cook);
                    postResponseInfo.setLocation(location);

                    dataCallBack.success(postResponseInfo);
                } else if(statusCode == 200){
                    // A 200 here means no redirect happened, which this flow reports as error
                    // 00/048.
                    LogHelper.d("-----api-----", "-----errorCallBack-----");
                    CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "048");
                    errorCallBack.error(customError);
                } else {
                    LogHelper.d("-----api-----", "-----errorCallBack-----");
                    CustomError customError = CustomErrorFactory.getSystemError(context, null, "01", String.valueOf(statusCode));
                    errorCallBack.error(customError);
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                LogHelper.d("-----api-----", "-----errorCallBack-----");
                CustomError customError = CustomErrorFactory.getSystemError(context, null, "02", "001");
                errorCallBack.error(customError);
            }
        });
    }

    /**
     * cookie取得
     */

    private Cookie getCookies(Headers headers) {
        // Builds a Cookie from every Set-Cookie header. Each header goes to at most one branch,
        // tested in order by substring on the whole header: "JSESSIONID", then "Token", then
        // "ServerName"; other headers are ignored. Attribute values are form-encoded with
        // urlEncode. Null headers give null, and headers with no Set-Cookie give an empty Cookie.
        Cookie cookies = null;
        if (null != headers) {

            cookies = new Cookie();
            for (String header : headers.values("Set-Cookie")) {
                LogHelper.e(false, "Cookies--->", header);

                // For example, "JSESSIONID=abc; Path=/; Secure" sets the id to "abc", the path to
                // urlEncode("/") = "%2F" and secure to "true". The bare "Secure" part has no "="
                // and is skipped by the loop, so Secure is tested on the whole header below.
                if (header.contains("JSESSIONID")) {
                    Cookie.Jsessionid cookie = new Cookie.Jsessionid();
                    String[] cookieArray = header.split(";");
                    for (String param : cookieArray) {
                        if (param.contains("=")) {
                            // split("=", 2) splits only at the first "=", so "Token=ab=cd" stores
                            // "ab=cd". Keys are matched with contains, so "
                            // Path" with its leading space still matches.
                            String[] cookievalue = param.split("=", 2);
                            if (cookievalue[0].contains("JSESSIONID") && cookievalue.length > 1) {
                                cookie.setJsessionid(urlEncode(cookievalue[1]));
                            }
                            if (cookievalue[0].contains("Domain") && cookievalue.length > 1) {
                                cookie.setDomain(urlEncode(cookievalue[1]));
                            }
                            if (cookievalue[0].contains("Path") && cookievalue.length > 1) {
                                cookie.setPath(urlEncode(cookievalue[1]));
                            }
                            if (cookievalue[0].contains("HttpOnly")) {
                                cookie.setHttpOnly(urlEncode(""));
                            }
                            if (cookievalue[0].contains("Expires") && cookievalue.length > 1) {
                                cookie.setExpires(urlEncode(cookievalue[1]));
                            }
                        }
                    }
                    // The substring test covers the whole header, names and values alike. For a
                    // matched header, secure is always stored as the string "true" or "false".
                    if (header.contains("Secure")) {
                        cookie.setSecure("true");
                    } else {
                        cookie.setSecure("false");
                    }
                    cookies.setJsessionidList(cookie);
                } else if (header.contains("Token")) {
                    // This branch parses like the JSESSIONID one but without the HttpOnly check.
                    // It is reached only when the header does not contain "JSESSIONID".
                    Cookie.Token tokenCookie = new Cookie.Token();
                    String[] cookieArray = header.split(";");
                    for (String param : cookieArray) {
                        if (param.contains("=")) {
                            String[] cookievalue = param.split("=", 2);
                            if (cookievalue[0].contains("Token") && cookievalue.length > 1) {
                                tokenCookie.setToken(urlEncode(cookievalue[1]));
                            }
                            if (cookievalue[0].contains("Domain") && cookievalue.length > 1) {
                                tokenCookie.setDomain(urlEncode(cookievalue[1]));
                            }
                            if (cookievalue[0].contains("Path") && cookievalue.length > 1) {
                                tokenCookie.setPath(urlEncode(cookievalue[1]));
                            }
                            if (cookievalue[0].contains("Expires") && cookievalue.length > 1) {
                                tokenCookie.setExpires(urlEncode(cookievalue[1]));
                            }
                        }
                    }
                    if (header.contains("Secure")) {
                        tokenCookie.setSecure("true");
                    } else {
                        tokenCookie.setSecure("false");
                    }
                    cookies.setToken(tokenCookie);
                } else if (header.contains("ServerName")) {
                    // Reached only when neither "JSESSIONID" nor "Token" occurs anywhere in the
                    // header.
                    Cookie.ServerName serverName = new Cookie.ServerName();
                    String[] cookieArray = header.split(";");
                    for (String param : cookieArray) {
                        if (param.contains("=")) {
                            String[] cookievalue = param.split("=", 2);
                            if (cookievalue[0].contains("ServerName") && cookievalue.length > 1) {
                                serverName.setServerName(urlEncode(cookievalue[1]));
                            }
                            if (cookievalue[0].contains("Domain") && cookievalue.length > 1) {
                                serverName.setDomain(urlEncode(cookievalue[1]));
                            }
                            if (cookievalue[0].contains("Path") && cookievalue.length > 1) {
                                serverName.setPath(urlEncode(cookievalue[1]));
                            }
                            if (cookievalue[0].contains("Expires") && cookievalue.length > 1) {
                                serverName.setExpires(urlEncode(cookievalue[1]));
                            }
                        }
                    }
                    if (header.contains("Secure")) {
                        serverName.setSecure("true");
                    } else {
                        serverName.setSecure("false");
                    }
                    cookies.setServerName(serverName);
                }

            }
        }

        return cookies;
    }

    /**
     * Content取得用API
     */
    public void callGetContent(final String contentUrl, final DataCallBack<ResponseBody> dataCallBack, final ErrorCallBack errorCallBack) {
        // GETs contentUrl against a fixed content host. On a 200 with a body, it hands the raw
        // OkHttp ResponseBody to dataCallBack, which then owns reading and closing it. A 200
        // without a body is error 00/048, any other status is 01 with the status code, and a
        // transport failure is 02/001; none carry an apiId.
        if (!NetworkHelper.checkNetwork(context)) {
            LogHelper.d("-----api-----", "-----errorCallBack-----" + contentUrl);
            CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "001");
            errorCallBack.error(customError);
            return;
        }

        ApiAccess apiAccess;
        try {

            apiAccess = new ApiAccess("https://app.ib.bank.example");
        } catch (Exception e) {
            LogHelper.d("-----api-----", "-----errorCallBack-----" + contentUrl);
            CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "046");
            errorCallBack.error(customError);
            return;
        }
        apiAccess.callGet(contentUrl, new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                int statusCode = response.code();

                if (statusCode == 200) {

                    if(response.body() != null) {
                        dataCallBack.success(response.body());
                    } else {
                        LogHelper.d("-----api-----", "-----errorCallBack-----" + contentUrl);
                        CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "048");//API_ERROR_048
                        errorCallBack.error(customError);
                    }

                } else {
                    LogHelper.d("-----api-----", "-----errorCallBack-----" + contentUrl);
                    CustomError customError = CustomErrorFactory.getSystemError(context, null, "01", String.valueOf(statusCode));
                    errorCallBack.error(customError);
                }

            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                LogHelper.d("-----api-----", "-----errorCallBack-----" + contentUrl);
                CustomError customError = CustomErrorFactory.getSystemError(context, null, "02", "001");
                errorCallBack.error(customError);
            }
        });
    }

    /**
     * Follow-up GET for a 301 or 302 seen in analysisResponse. url is the scheme, host and
     * optional port, and path is the Location value without its first slash. A 200 is handled as
     * in analysisResponse, including the forced-update check, apiErrorHandler and the
     * postParameter update; apiId is used in logs and in the status and transport errors.
     */
    public void redirect(String url, String path, String apiId, T postParametersGroup, final Class<V> tClass, final DataCallBack<V> dataCallBack, final ErrorCallBack errorCallBack) {
        if (!NetworkHelper.checkNetwork(context)) {
            LogHelper.d("-----api-----", "-----errorCallBack-----" + apiId);
            CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "001");
            errorCallBack.error(customError);
            return;
        }

        ApiAccess apiAccess;
        try {
            apiAccess = new ApiAccess(url);
        } catch (Exception e) {
            LogHelper.d("-----api-----", "-----errorCallBack-----" + apiId);
            CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "046");
            errorCallBack.error(customError);
            return;
        }
        apiAccess.callGet(path, new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                int statusCode = response.code();
                if (statusCode == 200) {
                    try {
                        // A null body, malformed JSON or a null or empty common header list throws
                        // here or below and ends as 00/048 in the catch.
                        String responseString = response.body().string();

                        final Gson gson = new GsonBuilder().create();
                        final V responseInfo = gson.fromJson(responseString, tClass);
                        //バージョンチェック
                        if(PackageUtils.checkForcedUpdate(context, responseInfo.getCommonHeader().get(0))
                                && "1".equals(responseInfo.getCommonHeader().get(0).getAndroidForceUpdateFlag())){
                            CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "052");
                            ForceUpdate forceUpdate = new ForceUpdate();
                            forceUpdate.setLink(responseInfo.getCommonHeader().get(0).getAndroidLink());
                            customError.setForceUpdate(forceUpdate);
                            errorCallBack.error(customError);
                            return;
                        }

                        // The success rule matches analysisResponse: a null from apiErrorHandler
                        // means success, and only then is postParameter updated from the first
                        // result.
                        CustomError customError = CustomErrorFactory.apiErrorHandler(context, responseInfo, postParametersGroup);
                        if (customError != null) {
                            LogHelper.d("-----api-----", "-----errorCallBack-----" + postParametersGroup.getApiId());
                            errorCallBack.error(customError);
                        } else {
                            if (responseInfo.getResult() != null && responseInfo.getResult().size() > 0) {
                                BaseResultInfo baseResultInfo = responseInfo.getResult().get(0);
                                if (postParameter == null)
                                    postParameter = new PostParameter(baseResultInfo);
                                else
                                    postParameter.refreshContent(baseResultInfo);
                            }
                            dataCallBack.success(responseInfo);
                        }

                    } catch (Exception ex) {
                        LogHelper.d("-----api-----", "-----errorCallBack-----" + apiId);
                        CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "048");//API_ERROR_048
                        errorCallBack.error(customError);
                    }
                } else {
                    // Any status other than 200, including another 301 or 302, ends here as 01
                    // with that status. The chain therefore follows at most one redirect.
                    LogHelper.d("-----api-----", "-----errorCallBack-----" + apiId);
                    CustomError customError = CustomErrorFactory.getSystemError(context, apiId, "01", String.valueOf(statusCode));
                    errorCallBack.error(customError);
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                LogHelper.d("-----api-----", "-----errorCallBack-----" + apiId);
                // Transport failures map to 02/001 with the apiId, as in analysisResponse.
                CustomError customError = CustomErrorFactory.getSystemError(context, apiId, "02", "001");
                errorCallBack.error(customError);
            }
        });
    }
}
