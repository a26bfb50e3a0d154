/*
 * Wraps the DA00000700 to DA00000770 and DA00000810 to DA00000870 requests behind one method each.
 * Every method follows the same two steps. First it packs its String arguments, in the order
 * given, into the matching PostParams object. Then it passes that object, the matching
 * ResponseData class and both callbacks to an inherited callDA…BaseDateStore method of
 * BaseDataStore. No method here keeps state, checks an argument or calls a callback itself, so
 * results and failures reach the caller only through what the inherited methods do with the
 * callbacks.
 */
package jp.co.solsanex.banking.data.datastore;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.api.request.DA00000700PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000710PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000715PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000720PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000730PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000740PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000750PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000760PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000770PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000810PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000820PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000830PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000840PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000850PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000860PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DA00000870PostParams;
import jp.co.solsanex.banking.data.entity.api.response.DA00000700ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000710ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000715ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000720ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000730ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000740ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000750ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000760ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000770ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000810ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000820ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000830ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000840ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000850ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000860ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000870ResponseData;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * Declares no fields of its own; the only state it reaches is whatever BaseDataStore builds from
 * the Context given to super.
 */
public class MHNewTransferDataStore extends BaseDataStore {
    public MHNewTransferDataStore(Context appContext) {
        super(appContext);
    }

    /**
     * The four strings go to DA00000700PostParams in the order received, so swapping two of them
     * at a call site still compiles and sends wrong values. The response class passed alongside
     * matches the type argument of successCallBack, and the same pairing holds for every method
     * below.
     */
    public void callDA00000700(final String operationDate, final String cifCode, final String deviceToken, final String accountIndex, final DataCallBack<DA00000700ResponseData> successCallBack, final ErrorCallBack failureCallBack) {
        DA00000700PostParams params = new DA00000700PostParams(operationDate, cifCode, deviceToken, accountIndex);

        callDA00000700BaseDateStore(params, DA00000700ResponseData.class, successCallBack, failureCallBack);
    }

    /**
     * Only the cif code is sent; a null is not caught here and reaches DA00000710PostParams as is.
     */
    public void callDA00000710(final String cifCode, final DataCallBack<DA00000710ResponseData> successCallBack, final ErrorCallBack failureCallBack) {
        DA00000710PostParams params = new DA00000710PostParams(cifCode);

        callDA00000710BaseDateStore(params, DA00000710ResponseData.class, successCallBack, failureCallBack);
    }

    /**
     * Takes a single account index; the method returns void, so any result comes only through the
     * two callbacks.
     */
    public void callDA00000715(final String accountIndex, final DataCallBack<DA00000715ResponseData> successCallBack, final ErrorCallBack failureCallBack) {
        DA00000715PostParams params = new DA00000715PostParams(accountIndex);

        callDA00000715BaseDateStore(params, DA00000715ResponseData.class, successCallBack, failureCallBack);
    }

    /**
     * The own account index is the sole request value, sent as the exact string given.
     */
    public void callDA00000720(final String ownAccountIndex, final DataCallBack<DA00000720ResponseData> successCallBack, final ErrorCallBack failureCallBack) {
        DA00000720PostParams params = new DA00000720PostParams(ownAccountIndex);

        callDA00000720BaseDateStore(params, DA00000720ResponseData.class, successCallBack, failureCallBack);
    }

    /**
     * No trimming or padding is applied to the branch code, so the caller must pass it already
     * formatted as the request expects.
     */
    public void callDA00000730(final String branchCode, final DataCallBack<DA00000730ResponseData> successCallBack, final ErrorCallBack failureCallBack) {
        DA00000730PostParams params = new DA00000730PostParams(branchCode);

        callDA00000730BaseDateStore(params, DA00000730ResponseData.class, successCallBack, failureCallBack);
    }

    /**
     * The combined country and currency code travels as one string and is not split here.
     */
    public void callDA00000740(final String countryAndCurrencyCode, final DataCallBack<DA00000740ResponseData> successCallBack, final ErrorCallBack failureCallBack) {
        DA00000740PostParams params = new DA00000740PostParams(countryAndCurrencyCode);

        callDA00000740BaseDateStore(params, DA00000740ResponseData.class, successCallBack, failureCallBack);
    }

    /**
     * The memo is passed through untouched, so an empty or null memo is exactly what the caller
     * supplied.
     */
    public void callDA00000750(final String deviceToken, final String cifCode, final String memo, final DataCallBack<DA00000750ResponseData> successCallBack, final ErrorCallBack failureCallBack) {
        DA00000750PostParams params = new DA00000750PostParams(deviceToken, cifCode, memo);

        callDA00000750BaseDateStore(params, DA00000750ResponseData.class, successCallBack, failureCallBack);
    }

    public void callDA00000760(final String token, final DataCallBack<DA00000760ResponseData> successCallBack, final ErrorCallBack failureCallBack) {
        DA00000760PostParams params = new DA00000760PostParams(token);

        callDA00000760BaseDateStore(params, DA00000760ResponseData.class, successCallBack, failureCallBack);
    }

    /**
     * The temporary OTP is forwarded unchanged, with no length or format check before it is handed
     * off.
     */
    public void callDA00000770(final String tempOTP, final DataCallBack<DA00000770ResponseData> successCallBack, final ErrorCallBack failureCallBack) {
        DA00000770PostParams params = new DA00000770PostParams(tempOTP);

        callDA00000770BaseDateStore(params, DA00000770ResponseData.class, successCallBack, failureCallBack);
    }

    /**
     * From here to the end, no request carries caller data: params come from no-argument
     * constructors, and the caller supplies only the two callbacks.
     */
    public void callDA00000810(final DataCallBack<DA00000810ResponseData> successCallBack, final ErrorCallBack failureCallBack) {
        DA00000810PostParams params = new DA00000810PostParams();

        callDA00000810BaseDateStore(params, DA00000810ResponseData.class, successCallBack, failureCallBack);
    }

    /**
     * Same no-argument pattern as DA00000810, paired with its own response class.
     */
    public void callDA00000820(final DataCallBack<DA00000820ResponseData> successCallBack, final ErrorCallBack failureCallBack) {
        DA00000820PostParams params = new DA00000820PostParams();

        callDA00000820BaseDateStore(params, DA00000820ResponseData.class, successCallBack, failureCallBack);
    }

    public void callDA00000830(final DataCallBack<DA00000830ResponseData> successCallBack, final ErrorCallBack failureCallBack) {
        DA00000830PostParams params = new DA00000830PostParams();

        callDA00000830BaseDateStore(params, DA00000830ResponseData.class, successCallBack, failureCallBack);
    }

    public void callDA00000840(final DataCallBack<DA00000840ResponseData> successCallBack, final ErrorCallBack failureCallBack) {
        DA00000840PostParams params = new DA00000840PostParams();

        callDA00000840BaseDateStore(params, DA00000840ResponseData.class, successCallBack, failureCallBack);
    }

    public void callDA00000850(final DataCallBack<DA00000850ResponseData> successCallBack, final ErrorCallBack failureCallBack) {
        DA00000850PostParams params = new DA00000850PostParams();

        callDA00000850BaseDateStore(params, DA00000850ResponseData.class, successCallBack, failureCallBack);
    }

    public void callDA00000860(final DataCallBack<DA00000860ResponseData> successCallBack, final ErrorCallBack failureCallBack) {
        DA00000860PostParams params = new DA00000860PostParams();

        callDA00000860BaseDateStore(params, DA00000860ResponseData.class, successCallBack, failureCallBack);
    }

    /**
     * Each request here has its own PostParams and ResponseData pair and its own inherited
     * callDA…BaseDateStore method. A new request therefore needs all three, not just a new method
     * in this class.
     */
    public void callDA00000870(final DataCallBack<DA00000870ResponseData> successCallBack, final ErrorCallBack failureCallBack) {
        DA00000870PostParams params = new DA00000870PostParams();

        callDA00000870BaseDateStore(params, DA00000870ResponseData.class, successCallBack, failureCallBack);
    }
}
