/*
 * Builds requests for a set of numbered server calls and for one form-based password post, and
 * hands each one to the network layer. Each callDA method wraps its inputs in the matching
 * PostParams class. It then passes that, together with the response class and both callbacks, to
 * the same-named callDA...BaseDateStore helper inherited from BaseDataStore. loginPasswordPost
 * instead assembles a PostRequestInfo from the session values held in inherited fields and posts
 * it through a new ApiManager. No method returns a value; results and failures reach the caller
 * only through the DataCallBack or the ErrorCallBack.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.api.Cookie;
import jp.co.solsanex.banking.data.entity.api.request.DA00000009PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000060PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000065PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000070PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000080PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000090PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000100PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000110PostParams;
import jp.co.solsanex.banking.data.entity.api.request.PostRequestInfo;
import jp.co.solsanex.banking.data.entity.api.request.PostResponseInfo;
import jp.co.solsanex.banking.data.entity.api.response.BaseResultInfo;
import jp.co.solsanex.banking.data.entity.api.response.DA00000009ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000060ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000065ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000070ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000080ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000090ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000110ResponseData;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateLoginPasswordParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateRskCQParam;
import jp.co.solsanex.banking.data.network.ApiManager;
import jp.co.solsanex.banking.data.network.PostParameter;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 *
 * ダイレクト利用者アカウント有効化のデータストア.
 *
 */

public class MHActivateDirectUserAccountDataStore extends BaseDataStore {

    /**
     * Hands the Android Context to BaseDataStore, which exposes it as the inherited context field
     * that loginPasswordPost uses to build its ApiManager.
     */
    public MHActivateDirectUserAccountDataStore(Context ctx) {
        super(ctx);
    }

    /**
     * execute POST DA00000009.
     */
    public void callDA00000009(DTOCreateLoginPasswordParam dtoCreateLoginPasswordParam,
                               String token, Cookie cookie,
                               DataCallBack<DA00000009ResponseData> dataCallBack, ErrorCallBack errorCallBack) {
        // dtoCreateLoginPasswordParam must be non-null, or a NullPointerException is thrown before
        // any request is made; only its login password is taken from it, alongside the caller's
        // token and cookie.
        DA00000009PostParams params = new DA00000009PostParams(
                dtoCreateLoginPasswordParam.getLoginPassword(), token, cookie);
        callDA00000009BaseDateStore(params, DA00000009ResponseData.class, dataCallBack, errorCallBack);
    }

    public void callDA00000060(DataCallBack<DA00000060ResponseData> dataCallBack, ErrorCallBack errorCallBack) {
        // Takes no caller input, so the request carries only what the no-argument
        // DA00000060PostParams constructor sets up; callDA00000065, callDA00000070 and
        // callDA00000080 follow the same pattern with their own params classes.
        DA00000060PostParams params = new DA00000060PostParams();
        callDA00000060BaseDateStore(params, DA00000060ResponseData.class, dataCallBack, errorCallBack);
    }

    public void callDA00000065(DataCallBack<DA00000065ResponseData> dataCallBack, ErrorCallBack errorCallBack) {
        DA00000065PostParams params = new DA00000065PostParams();
        callDA00000065BaseDateStore(params, DA00000065ResponseData.class, dataCallBack, errorCallBack);
    }

    public void callDA00000070(DataCallBack<DA00000070ResponseData> dataCallBack, ErrorCallBack errorCallBack) {
        DA00000070PostParams params = new DA00000070PostParams();
        callDA00000070BaseDateStore(params, DA00000070ResponseData.class, dataCallBack, errorCallBack);
    }


    public void callDA00000080(DataCallBack<DA00000080ResponseData> dataCallBack, ErrorCallBack errorCallBack) {
        DA00000080PostParams params = new DA00000080PostParams();
        callDA00000080BaseDateStore(params, DA00000080ResponseData.class, dataCallBack, errorCallBack);
    }

    public void callDA00000090(String reqCode, DataCallBack<DA00000090ResponseData> dataCallBack, ErrorCallBack errorCallBack) {
        // reqCode is the only value forwarded and is not checked here, so a null or empty code
        // goes to the params constructor as given.
        DA00000090PostParams params = new DA00000090PostParams(reqCode);
        callDA00000090BaseDateStore(params, DA00000090ResponseData.class, dataCallBack, errorCallBack);
    }

    public void callDA00000100(DTOCreateRskCQParam param, DataCallBack<DA00000100ResponseData> dataCallBack,
                               ErrorCallBack errorCallBack){
        // Argument order matters: positions 1 to 3 are the three answers, positions 4 to 6 are
        // empty strings, positions 7 to 9 are the three question selections, and position 10 is
        // another empty string; param must be non-null.
        DA00000100PostParams params
                = new DA00000100PostParams(param.getRskAns1(), param.getRskAns2(),param.getRskAns3(),"","","",param.getRskCQSelect1(),param.getRskCQSelect2(),param.getRskCQSelect3(),"");
        callDA00000100BaseDateStore(params, DA00000100ResponseData.class,dataCallBack,errorCallBack);
    }

    public void callDA00000110(DTOCreateRskCQParam param, DataCallBack<DA00000110ResponseData> dataCallBack,
                               ErrorCallBack errorCallBack) {
        // Only getRskPCResistCHK is read from param; the answers and selections that
        // callDA00000100 sends from the same DTO type are not used by this call.
        DA00000110PostParams params = new DA00000110PostParams(param.getRskPCResistCHK());
        callDA00000110BaseDateStore(params, DA00000110ResponseData.class, dataCallBack, errorCallBack);
    }

    public void loginPasswordPost(DTOCreateLoginPasswordParam param, DataCallBack<PostResponseInfo> dataCallBack, ErrorCallBack errorCallBack) {
        // A new ApiManager is built on every call from the inherited context, so no connection
        // state is kept between posts made by this store.
        ApiManager apiManager = new ApiManager(context);
        // The inherited session fields are copied into the result info, so the post carries
        // whatever frame, target, LU id, token, form, sub index, post key and cookie those fields
        // hold at the moment of the call.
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
        // The servlet path is fixed and the host comes from the inherited mHostName, so that field
        // must hold the right host before this method runs.
        PostRequestInfo mPostRequestInfo = new PostRequestInfo("servlet/LOGFRS0001001B.do", mHostName, postParameter);

        // The branch is chosen by the one-time password: when it is non-null and not empty, the
        // one-time password is sent. Otherwise the second password is sent as four separate
        // characters. Both paths send the first password, the login password with its confirmation
        // and the mail address with its confirmation.
        if(param.getOneTimePassword() != null && !"".equals(param.getOneTimePassword())) {
            mPostRequestInfo.setFirstPassword(param.getAnsyouNo1());
            mPostRequestInfo.setOneTimePassword(param.getOneTimePassword());
            mPostRequestInfo.setLoginPassword(param.getLoginPassword());
            mPostRequestInfo.setLoginPasswordConfirm(param.getLoginPasswordConf());
            mPostRequestInfo.setMail(param.getMailAddr());
            mPostRequestInfo.setMailConfirm(param.getMailAddrConf());
        }else {
            mPostRequestInfo.setFirstPassword(param.getAnsyouNo1());
            // Splits getAnsyouNo2 one character per field, e.g. "5821" gives "5", "8", "2", "1"; a
            // value shorter than four characters throws StringIndexOutOfBoundsException, and any
            // characters after the fourth are not sent.
            mPostRequestInfo.setSecondPassword1(param.getAnsyouNo2().substring(0,1));
            mPostRequestInfo.setSecondPassword2(param.getAnsyouNo2().substring(1,2));
            mPostRequestInfo.setSecondPassword3(param.getAnsyouNo2().substring(2,3));
            mPostRequestInfo.setSecondPassword4(param.getAnsyouNo2().substring(3,4));
            mPostRequestInfo.setLoginPassword(param.getLoginPassword());
            mPostRequestInfo.setLoginPasswordConfirm(param.getLoginPasswordConf());
            mPostRequestInfo.setMail(param.getMailAddr());
            mPostRequestInfo.setMailConfirm(param.getMailAddrConf());
        }

        // Both branches end in the same post; the false flag and both callbacks are passed to
        // ApiManager.post as given.
        apiManager.post(mPostRequestInfo, false, dataCallBack, errorCallBack);
    }

}
