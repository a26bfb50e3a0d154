/*
 * Supplies the login flow with seven remote API calls, two form POSTs to login servlets and three
 * local database queries. API calls wrap their inputs in a PostParams object and hand it, with the
 * response class, to an inherited call...BaseDateStore helper. The two POST methods build the
 * request themselves from session values held in inherited fields (frame, target, LU, token, form,
 * sub-index, post key, cookie, host name) and send it through a fresh ApiManager, so those fields
 * must be set before either call. Each database query creates its own DatabaseManager. Results and
 * failures are passed to the callbacks supplied.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import java.util.List;

import jp.co.solsanex.banking.data.entity.api.Cookie;
import jp.co.solsanex.banking.data.entity.api.request.DA00000003PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000005PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000007PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000010PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000020PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000030PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000045PostParams;
import jp.co.solsanex.banking.data.entity.api.request.PostRequestInfo;
import jp.co.solsanex.banking.data.entity.api.request.PostResponseInfo;
import jp.co.solsanex.banking.data.entity.api.response.BaseResultInfo;
import jp.co.solsanex.banking.data.entity.api.response.DA00000003ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000005ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000007ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000010ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000020ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000030ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000045ResponseData;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.network.ApiManager;
import jp.co.solsanex.banking.data.network.PostParameter;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * 登录相关的数据源：调用API、发送登录画面的POST请求、读取本地数据库。
 */
public class MHDirectLoginDataSore extends BaseDataStore {

    /**
     * Only passes the Context to BaseDataStore; the m-prefixed session fields read by the POST
     * methods are not set here.
     */
    public MHDirectLoginDataSore(Context context) {
        super(context);
    }

    // 调用 DA00000003
    public void callDA00000003(
            DataCallBack<DA00000003ResponseData> callBack,
            ErrorCallBack errorCallBack) {
        // Needs no caller input; its params object is built with no arguments.
        callDA00000003BaseDateStore(new DA00000003PostParams(),
                DA00000003ResponseData.class,
                callBack, errorCallBack);
    }

    // 调用 DA00000005
    public void callDA00000005(String einput1,
                               String einput2,
                               DataCallBack<DA00000005ResponseData> callBack,
                               ErrorCallBack errorCallBack) {
        // Two inputs, forwarded in order.
        callDA00000005BaseDateStore(new DA00000005PostParams(einput1, einput2),
                DA00000005ResponseData.class,
                callBack, errorCallBack);
    }

    // 调用 DA00000007
    public void callDA00000007(String hashCustomerNumber,
                               DataCallBack<DA00000007ResponseData> callBack,
                               ErrorCallBack errorCallBack) {
        // The hashed customer number is the only value sent.
        callDA00000007BaseDateStore(new DA00000007PostParams(hashCustomerNumber),
                DA00000007ResponseData.class,
                callBack, errorCallBack);
    }

    // 调用 DA00000010
    public void callDA00000010(String einput1,
                               String einput2,
                               String einput3,
                               String einput4,
                               DataCallBack<DA00000010ResponseData> callBack,
                               ErrorCallBack errorCallBack) {
        // Four inputs, forwarded to DA00000010PostParams in the order received.
        callDA00000010BaseDateStore(new DA00000010PostParams(einput1, einput2, einput3, einput4),
                DA00000010ResponseData.class,
                callBack, errorCallBack);
    }

    // 调用 DA00000020
    public void callDA00000020(String einput1,
                               String einput2,
                               DataCallBack<DA00000020ResponseData> callBack,
                               ErrorCallBack errorCallBack) {
        // Two inputs, forwarded in order, like callDA00000005 but to a different params class.
        callDA00000020BaseDateStore(new DA00000020PostParams(einput1, einput2),
                DA00000020ResponseData.class,
                callBack, errorCallBack);
    }

    // 调用 DA00000030
    public void callDA00000030(String einput1,
                               String einput2,
                               DataCallBack<DA00000030ResponseData> callBack,
                               ErrorCallBack errorCallBack) {
        // Same two-input shape, for DA00000030.
        callDA00000030BaseDateStore(new DA00000030PostParams(einput1, einput2),
                DA00000030ResponseData.class,
                callBack, errorCallBack);
    }

    // 调用 DA00000045
    public void callDA00000045(String einput1,
                               String einput2,
                               Cookie cookie,
                               DataCallBack<DA00000045ResponseData> callBack,
                               ErrorCallBack errorCallBack) {
        // Unlike the two POST methods, which take the cookie from the inherited mCookie, this call
        // sends the Cookie the caller passes in.
        callDA00000045BaseDateStore(new DA00000045PostParams(einput1, einput2, cookie),
                DA00000045ResponseData.class,
                callBack, errorCallBack);
    }

    /**
     * 发送顧客番号（servlet/LOGBNK0000001B.do）。
     */
    public void postSendCustomerNumber(String customerNumber, boolean faceAuthAvailable,
                                       DataCallBack<PostResponseInfo> callBack,
                                       ErrorCallBack errorCallBack) {
        // A new ApiManager is built from the stored context on each call rather than being kept.
        ApiManager apiManager = new ApiManager(this.context);
        // Session values are copied from the inherited fields at the moment of the call, so any
        // step that updates those fields must finish first, or the request carries the older
        // values.
        BaseResultInfo baseResultInfo = new BaseResultInfo();
        baseResultInfo.setFrameId(mFrameId);
        baseResultInfo.setTargetId(mTargetId);
        baseResultInfo.setLuId(mLuId);
        baseResultInfo.setToken(mToken);
        baseResultInfo.setFormId(mFormId);
        baseResultInfo.setSubIndex(mSubIndex);
        baseResultInfo.setPostKey(mPostKey);
        baseResultInfo.setCookie(mCookie);
        // The filled BaseResultInfo is wrapped in a PostParameter, which, with the servlet path
        // and mHostName, makes up the PostRequestInfo.
        PostParameter postParameter = new PostParameter(baseResultInfo);
        PostRequestInfo postRequestInfo = new PostRequestInfo("servlet/LOGBNK0000001B.do",
                mHostName, postParameter);
        // Only this request sets PmFp and the customer number; the password request below sets
        // neither.
        postRequestInfo.setPmFp("");
        postRequestInfo.setCustomerNum(customerNumber);
        // faceAuthAvailable plays no part in building the request; it goes straight to
        // ApiManager.post along with the callbacks.
        apiManager.post(postRequestInfo, faceAuthAvailable, callBack, errorCallBack);
    }

    /**
     * 发送登录密码（servlet/LOGBNK0000501B.do）。
     */
    public void postLoginPassword(String loginPassword, boolean faceAuthAvailable,
                                  DataCallBack<PostResponseInfo> callBack,
                                  ErrorCallBack errorCallBack) {
        // Same construction as postSendCustomerNumber: a fresh ApiManager and the same session
        // fields copied at call time.
        ApiManager apiManager = new ApiManager(this.context);
        BaseResultInfo baseResultInfo = new BaseResultInfo();
        baseResultInfo.setFrameId(mFrameId);
        baseResultInfo.setTargetId(mTargetId);
        baseResultInfo.setLuId(mLuId);
        baseResultInfo.setToken(mToken);
        baseResultInfo.setFormId(mFormId);
        baseResultInfo.setSubIndex(mSubIndex);
        baseResultInfo.setPostKey(mPostKey);
        baseResultInfo.setCookie(mCookie);
        PostParameter postParameter = new PostParameter(baseResultInfo);
        // Differs from the customer-number request only in the servlet path and the field set
        // next.
        PostRequestInfo postRequestInfo = new PostRequestInfo("servlet/LOGBNK0000501B.do",
                mHostName, postParameter);
        // Only the password input is added on top of the shared session fields.
        postRequestInfo.setLoginPasswordInput(loginPassword);
        apiManager.post(postRequestInfo, faceAuthAvailable, callBack, errorCallBack);
    }

    /**
     * SQLite数据库相关，每次调用都新建DatabaseManager
     * - selectCustomerAllByHashCustNum
     * - selectCustomerById
     * - selectAppStatusList
     */
    public void selectCustomerAllByHashCustNum(String hashedCustomerNumber, DataCallBack<List<Customers>> callBack,
                                               ErrorCallBack errorCallBack) {
        // Each query builds its own DatabaseManager from the context rather than sharing one, and
        // the result goes only to the callbacks.
        DatabaseManager databaseManager = new DatabaseManager(this.context);
        databaseManager.selectCustomerAllByHashCustNum(hashedCustomerNumber, callBack, errorCallBack);
    }

    /**
     * The ID is a long, yet the result is still a List of Customers, so callers must handle an
     * empty or multi-item list.
     */
    public void selectCustomerById(long customerId, DataCallBack<List<Customers>> callBack,
                                   ErrorCallBack errorCallBack) {
        DatabaseManager databaseManager = new DatabaseManager(this.context);
        databaseManager.selectCustomerById(customerId, callBack, errorCallBack);
    }

    public void selectAppStatusList(DataCallBack<List<AppStatuses>> callBack,
                                    ErrorCallBack errorCallBack) {
        // Takes no filter and yields a list of AppStatuses.
        DatabaseManager databaseManager = new DatabaseManager(this.context);
        databaseManager.selectAppStatusList(callBack, errorCallBack);
    }

}
