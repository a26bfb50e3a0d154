/*
 * Posts a form to a fixed servlet path on the host named in a DA390Result. The session values in
 * that result (frame, target, LU id, token, form, sub index, post key and cookie) are copied into
 * a BaseResultInfo and wrapped in a PostParameter. The form fields come from a
 * DTOCardReissueParam, and the request is sent through a new ApiManager. The outcome arrives only
 * through the callbacks.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.api.request.PostRequestInfo;
import jp.co.solsanex.banking.data.entity.api.request.PostResponseInfo;
import jp.co.solsanex.banking.data.entity.api.response.BaseResultInfo;
import jp.co.solsanex.banking.data.entity.api.response.DA00000390ResponseData;
import jp.co.solsanex.banking.data.entity.usecase.DTOCardReissueParam;
import jp.co.solsanex.banking.data.network.ApiManager;
import jp.co.solsanex.banking.data.network.PostParameter;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class MHCardReissueDataStore extends BaseDataStore{
    public MHCardReissueDataStore(Context ctx) {
        super(ctx);
    }
    /**
     * カード再発行のログインパスワードをPOSTする.
     */
    public void postLoginPassword(DA00000390ResponseData.DA390Result da390Result, DTOCardReissueParam dto, DataCallBack<PostResponseInfo> dataCallBack, ErrorCallBack errorCallBack) {

        // Overwrites the inherited mHostName, so later code on this instance that reads that field
        // sees this result's host.
        mHostName = da390Result.getHostName();

        ApiManager apiManager = new ApiManager(context);

        BaseResultInfo baseResultInfo = new BaseResultInfo();

        baseResultInfo.setFrameId(da390Result.getFrameId());
        baseResultInfo.setTargetId(da390Result.getTargetId());
        baseResultInfo.setLuId(da390Result.getLuId());
        baseResultInfo.setToken(da390Result.getToken());
        baseResultInfo.setFormId(da390Result.getFormId());
        baseResultInfo.setSubIndex(da390Result.getSubIndex());
        baseResultInfo.setPostKey(da390Result.getPostKey());
        baseResultInfo.setCookie(da390Result.getCookie());
        // Runs only when the result's cookie has a jsessionid list; da390Result.getCookie() must
        // itself be non-null, or this line throws NullPointerException.
        if(da390Result.getCookie().getJsessionidList() != null) {
            baseResultInfo.getCookie().getJsessionidList().setJsessionid(da390Result.getCookie().getJsessionidList().getJsessionid());
        }

        PostParameter postParameter = new PostParameter(baseResultInfo);
        // The path is fixed and the host was taken from da390Result just above, so the request
        // goes to the server named in that result.
        PostRequestInfo mPostRequestInfo  = new PostRequestInfo("servlet/LOGORI0040001B.do", mHostName, postParameter);
        mPostRequestInfo.setBranchCode(dto.getＭainBrnchNo());                 //メイン支店コード
        mPostRequestInfo.setAccountNumber(dto.getMainAccNo());                   //メイン口座番号
        mPostRequestInfo.setFirstPassword(dto.getFirstPwd());               //1次パスワード
        mPostRequestInfo.setTelNo(dto.getTelNo());                               //電話番号
        mPostRequestInfo.setBirthdayYear(dto.getBirthdayYear());              //生年月日
        mPostRequestInfo.setBirthdayMonth(dto.getBirthdayMnth());
        mPostRequestInfo.setBirthdayDay(dto.getBirthdayDay());
        // The agreement field is always sent as "on", whatever the DTO holds.
        mPostRequestInfo.setChkAgree("on");
        // The false flag and both callbacks are passed to ApiManager.post as given, the same way
        // MHActivateDirectUserAccountDataStore posts its form.
        apiManager.post(mPostRequestInfo, false, dataCallBack ,errorCallBack);
    }
}
