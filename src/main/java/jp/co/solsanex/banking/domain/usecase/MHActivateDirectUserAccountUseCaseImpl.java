/*
 * Drives the account-activation flow against the banking API through one data store, turning each
 * response's first result record into a use-case DTO and handing it back through callbacks.
 * createLoginPassword first posts the login-password form, then calls DA00000009 with the form's
 * location and cookie, and on error code "0" hands off to loadAccountInfo (DA00000060) to fill in
 * the account overview. createRskCQ follows the same pattern: it records PC-risk answers with
 * DA00000100, then processRskCQResult fetches account name and contract data with DA00000110. The
 * remaining methods load the risk-question screen, log out, and fetch images. State is shared
 * through the static fields of GlobalVariable (custNo, otpInfo, customerId, the one-shot
 * fatf2WorkerResultDTO) and BaseDataStore's screen identifiers, so results depend on earlier calls
 * in the session.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.content.Context;

import java.util.ArrayList;

import jp.co.solsanex.banking.data.datastore.BaseDataStore;
import jp.co.solsanex.banking.data.datastore.MHActivateDirectUserAccountDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DA00000060ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000065ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000070ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000090ResponseData;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountDataInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAuthenticationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateLoginPasswordParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateLoginPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateRskCQParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateRskCQResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersData;
import jp.co.solsanex.banking.data.entity.usecase.DTOImageInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTONewImageResult;
import jp.co.solsanex.banking.data.entity.usecase.DTORskCQResult;
import jp.co.solsanex.banking.data.entity.usecase.DTORskCQSelectInfo;
import jp.co.solsanex.banking.data.entity.usecase.ForceUpdate;
import jp.co.solsanex.banking.data.entity.usecase.TmpCustomInfo;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.ApiAccess;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.worker.CustomerInformationWork;

import unnamed.CommonHelper;

/**
 * Every method routes its API calls through the inherited dataStore field. Each failure from a
 * data-store call is forwarded unchanged to the caller's callbackOnFailed.
 */
public class MHActivateDirectUserAccountUseCaseImpl extends BaseUseCase<MHActivateDirectUserAccountDataStore> implements MHActivateDirectUserAccountUseCase {


    /**
     * Builds the data store from the same context. Every method dereferences dataStore, so it must
     * be assigned here before any call.
     */
    public MHActivateDirectUserAccountUseCaseImpl(Context context) {
        super(context);
        dataStore = new MHActivateDirectUserAccountDataStore(context);
    }

    /**
     * Runs in two chained steps: loginPasswordPost yields form info, and only then is DA00000009
     * called with that form's location and cookie. Either step's failure goes straight to
     * callbackOnFailed. On the success path, callBack is completed by loadAccountInfo, not by this
     * method.
     */
    @Override
    public void createLoginPassword(DTOCreateLoginPasswordParam createLoginPasswordParam, final DataCallBack<DTOCreateLoginPasswordResult> callBack, final ErrorCallBack callbackOnFailed) {
        LogHelper.d("MHRegisteredTransferUseCase getOwnTargetAccount begin", "createLoginPasswordParam:" + createLoginPasswordParam);

        //ログインパスワードを登録上申し処理
        dataStore.loginPasswordPost(createLoginPasswordParam,  formInfo ->
                //DA00000009実行
                dataStore.callDA00000009(createLoginPasswordParam, formInfo.getLocation(), formInfo.getCookie(), data -> {

                    // Built fresh per response. On error code "0" it is passed on half-filled to
                    // loadAccountInfo, which completes it.
                    DTOCreateLoginPasswordResult result = new DTOCreateLoginPasswordResult();

                    // A null or empty custNo in the response leaves the previously stored global
                    // untouched. For example, "" keeps an earlier "12345" rather than wiping it.
                    // otpInfo below follows the same rule.
                    if (data.getResult().get(0).getCustNo() != null && !"".equals(data.getResult().get(0).getCustNo())) {
                        GlobalVariable.custNo = data.getResult().get(0).getCustNo();
                    }

                    if (data.getResult().get(0).getOtpInfo() != null && !"".equals(data.getResult().get(0).getOtpInfo())) {
                        GlobalVariable.otpInfo = data.getResult().get(0).getOtpInfo();
                    }

                    // Error code "0" means the password was accepted. Only the contract number and
                    // new e-mail address are taken from this response; the rest of the result
                    // comes from DA00000060.
                    if ("0".equals(data.getErrorCode())) {
                        result.setKeiyakuNo(data.getResult().get(0).getKeiyakuNo());
                        result.setMailAddr(data.getResult().get(0).getNewEmail());

                        loadAccountInfo(result, callBack, callbackOnFailed);
                    } else if ("1".equals(data.getErrorCode())) {
                        // Under error code "1", pageKind picks the screen to show. Kinds "1" and
                        // "2" first store the returned frame, target, LU, token, form, sub-index
                        // and post-key values in BaseDataStore's static fields, where they outlive
                        // this call.
                        if ("1".equals(data.getResult().get(0).getPageKind())) {
                            // 返却された画面情報を保持する
                            BaseDataStore.mFrameId = data.getResult().get(0).getFrameId();
                            BaseDataStore.mTargetId = data.getResult().get(0).getTargetId();
                            BaseDataStore.mLuId = data.getResult().get(0).getLuId();
                            BaseDataStore.mToken = data.getResult().get(0).getToken();
                            BaseDataStore.mFormId = data.getResult().get(0).getFormId();
                            BaseDataStore.mSubIndex = data.getResult().get(0).getSubIndex();
                            BaseDataStore.mPostKey = data.getResult().get(0).getPostKey();

                            result.setKeiyakuNo(data.getResult().get(0).getKeiyakuNo());
                            result.setPageKind(data.getResult().get(0).getPageKind());
                            // Only pageKind "1" carries the four anshu2 message lines; the
                            // pageKind "2" branch below copies everything else but omits them.
                            result.setAnshu2Msg1(data.getResult().get(0).getAnshu2Msg1());
                            result.setAnshu2Msg2(data.getResult().get(0).getAnshu2Msg2());
                            result.setAnshu2Msg3(data.getResult().get(0).getAnshu2Msg3());
                            result.setAnshu2Msg4(data.getResult().get(0).getAnshu2Msg4());
                            result.setOtpInfo(data.getResult().get(0).getOtpInfo());
                            // The error built by apiErrorHandler for "DA00000009" is attached to
                            // the result while still reporting success. The caller therefore gets
                            // both the screen data and the error describing it.
                            result.setError(CustomErrorFactory.apiErrorHandler(context, data, "DA00000009"));
                            LogHelper.d("MHActivateDirectUserAccountUseCase", "createLoginPassword End");
                            callBack.success(result);
                        } else if ("2".equals(data.getResult().get(0).getPageKind())) {
                            // 返却された画面情報を保持する
                            BaseDataStore.mFrameId = data.getResult().get(0).getFrameId();
                            BaseDataStore.mTargetId = data.getResult().get(0).getTargetId();
                            BaseDataStore.mLuId = data.getResult().get(0).getLuId();
                            BaseDataStore.mToken = data.getResult().get(0).getToken();
                            BaseDataStore.mFormId = data.getResult().get(0).getFormId();
                            BaseDataStore.mSubIndex = data.getResult().get(0).getSubIndex();
                            BaseDataStore.mPostKey = data.getResult().get(0).getPostKey();

                            result.setKeiyakuNo(data.getResult().get(0).getKeiyakuNo());
                            result.setPageKind(data.getResult().get(0).getPageKind());
                            result.setOtpInfo(data.getResult().get(0).getOtpInfo());
                            result.setError(CustomErrorFactory.apiErrorHandler(context, data, "DA00000009"));
                            LogHelper.d("MHActivateDirectUserAccountUseCase", "createLoginPassword End");
                            callBack.success(result);
                        } else {
                            // Under error code "1", any pageKind other than "1" or "2" (including
                            // null) is reported as a failure built from the same response.
                            callbackOnFailed.error(CustomErrorFactory.apiErrorHandler(context, data, "DA00000009"));
                        }
                    }

                }, callbackOnFailed), callbackOnFailed);
    }

    /**
     * Completes a result whose contract number and e-mail were already set, using DA00000060's
     * account overview. It then optionally registers pending customer data before calling
     * callBack. Every path ends in exactly one callBack.success or callbackOnFailed.error.
     */
    public final void loadAccountInfo(DTOCreateLoginPasswordResult result, final DataCallBack<DTOCreateLoginPasswordResult> callBack, final ErrorCallBack callbackOnFailed) {
        //DA00000060実行
        dataStore.callDA00000060(data -> {

            // When a FATF2 worker result is waiting, its values replace the DA00000060 response
            // entirely. In this case custNo and otpInfo are not updated from the response.
            if (GlobalVariable.hasFatf2WorkerResultDTO()) {
                DTOAuthenticationResult fatf2WorkerResultDTO = GlobalVariable.fatf2WorkerResultDTO;
                result.setPageKind(fatf2WorkerResultDTO.getPageKind());
                result.setAccountName(fatf2WorkerResultDTO.getAccountName());
                result.setLastLogon(fatf2WorkerResultDTO.getLastLogon());
                result.setAccountList(fatf2WorkerResultDTO.getAccountList());
                result.setInformation(fatf2WorkerResultDTO.getInformation());
                result.setInformationHighlight(fatf2WorkerResultDTO.getInformationHighlight());
                result.setImageList(fatf2WorkerResultDTO.getImageList());
                result.setForceUpdate(fatf2WorkerResultDTO.getForceUpdate());
                callBack.success(result);
                // Cleared only after delivery, so the worker result is consumed once and the next
                // call falls through to the response data.
                GlobalVariable.fatf2WorkerResultDTO = null;
                return;
            }

            if (data.getResult().get(0).getCustNo() != null && !"".equals(data.getResult().get(0).getCustNo())) {
                GlobalVariable.custNo = data.getResult().get(0).getCustNo();
            }
            if (data.getResult().get(0).getOtpInfo() != null && !"".equals(data.getResult().get(0).getOtpInfo())) {
                GlobalVariable.otpInfo = data.getResult().get(0).getOtpInfo();
            }

            // Both lists start empty. When the response omits a list (null), the result carries an
            // empty list rather than null.
            ArrayList<DTOImageInfo> imageList = new ArrayList<>();
            ArrayList<DTOAccountDataInfo> accountList = new ArrayList<>();

            if (data.getResult().get(0).getImageList() != null) {
                for (DA00000060ResponseData.DA060ImageList rec : data.getResult().get(0).getImageList()) {
                    //画像情報を作成
                    DTOImageInfo mainBankImageInfo = new DTOImageInfo();

                    mainBankImageInfo.setRskPMSel(rec.getRskPMSel());
                    mainBankImageInfo.setImageName(rec.getImageName());
                    mainBankImageInfo.setImageFileName(rec.getImageFileName());
                    mainBankImageInfo.setImageData(rec.getImageData());

                    imageList.add(mainBankImageInfo);
                }
            }

            // Each account record is copied field by field: flags, branch, type, number, both
            // balances and their display labels.
            if (data.getResult().get(0).getAccountList() != null) {
                for (DA00000060ResponseData.DA060AccountList rec : data.getResult().get(0).getAccountList()) {
                    //口座情報を作成
                    DTOAccountDataInfo accountDataInfo = new DTOAccountDataInfo();

                    accountDataInfo.setPrimaryFlag(rec.getPrimaryFlag());
                    accountDataInfo.setBranch(rec.getBranch());
                    accountDataInfo.setAccountType(rec.getAccountType());
                    accountDataInfo.setAccountNo(rec.getAccountNo());
                    accountDataInfo.setCurrentBalance(rec.getCurrentBalance());
                    accountDataInfo.setAvailableBalance(rec.getAvailableBalance());
                    accountDataInfo.setCurrentBalanceLabel(rec.getCurrentBalanceLabel());
                    accountDataInfo.setAvailableBalanceLabel(rec.getAvailableBalanceLabel());
                    accountDataInfo.setDisplayDealingFlg(rec.getDisplayDealingFlg());
                    accountDataInfo.setAccountTransferFlg(rec.getAccountTransferFlg());
                    accountDataInfo.setTransferFlg(rec.getTransferFlg());

                    accountList.add(accountDataInfo);
                }
            }

            // Top-level fields all come from the first result record. This overwrites any pageKind
            // set earlier, such as the value from DA00000009.
            result.setPageKind(data.getResult().get(0).getPageKind());
            result.setAccountName(data.getResult().get(0).getAccountName());
            result.setLastLogon(data.getResult().get(0).getLastLogon());
            result.setAccountList(accountList);
            result.setInformation(data.getResult().get(0).getInformation());
            result.setInformationHighlight(data.getResult().get(0).getInformationHighlight());
            result.setImageList(imageList);

            // 最新のAPIのアプリパージョンを取得
            if (data.getCommonHeader() != null) {
                // forceUpdate is set from the first common-header entry only when a header list is
                // present. Otherwise it keeps whatever the result already held.
                result.setForceUpdate(new ForceUpdate(data.getCommonHeader().get(0).getAndroidLink(),
                        data.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
            }

            // 顧客情報を登録
            String pageKind = data.getResult().get(0).getPageKind();
            // Only pageKind "1" to "4" attempts to register pending customer data; any other
            // value, including null, reports success at once. For example, pageKind "3" with
            // stored customer data waits for insertCustomers before answering, while "5" answers
            // immediately.
            if ("1".equals(pageKind) || "2".equals(pageKind) || "3".equals(pageKind) || "4".equals(pageKind)) {
                CustomerInformationWork customerInformationWork = new CustomerInformationWork(context);
                // A null result from getCustomersData means nothing is pending to register, so
                // success is reported without touching storage.
                DTOCustomersData dtoCustomersData = customerInformationWork.getCustomersData();
                if (dtoCustomersData != null) {
                    // Each outcome deletes the pending customer data, so it is never inserted
                    // twice. A false flag yields a plain CustomError, and an exception yields
                    // business error "010". Success is reported only once the insert confirms.
                    customerInformationWork.insertCustomers(dtoCustomersData, flg -> {
                                if (!flg) {
                                    customerInformationWork.deleteCustomersData();
                                    callbackOnFailed.error(new CustomError());
                                } else {
                                    customerInformationWork.deleteCustomersData();
                                    callBack.success(result);
                                }
                            },
                            exception -> {
                                customerInformationWork.deleteCustomersData();
                                callbackOnFailed.error(CustomErrorFactory.getBusinessError(context, "010", null));
                            });
                } else {
                    LogHelper.d("MHActivateDirectUserAccountUseCase", "createLoginPassword End");
                    callBack.success(result);
                }
            } else {
                LogHelper.d("MHActivateDirectUserAccountUseCase", "createLoginPassword End");
                callBack.success(result);
            }

        }, callbackOnFailed);
    }

    /**
     * The DA00000100 response body is ignored. Its only role is to gate the follow-up DA00000110
     * call, which receives the same parameter object.
     */
    @Override
    public void createRskCQ(DTOCreateRskCQParam createRskCQParam, final DataCallBack<DTOCreateRskCQResult> callBack, final ErrorCallBack callbackOnFailed) {
        LogHelper.d("MHRegisteredTransferUseCase createRskCQ begin", "createRskCQParam:" + createRskCQParam);

        //ＰＣリスクの回答を登録
        dataStore.callDA00000100(createRskCQParam, data -> processRskCQResult(createRskCQParam, callBack, callbackOnFailed), callbackOnFailed);
    }

    /**
     * Mirrors loadAccountInfo but builds its own result from DA00000110. It also adds the mail
     * address and GlobalVariable.customerId, and uses the response's custNo as the contract
     * number.
     */
    public final void processRskCQResult(DTOCreateRskCQParam createRskCQParam, final DataCallBack<DTOCreateRskCQResult> callBack, final ErrorCallBack callbackOnFailed) {
        //口座名義・最終ログオン・メールアドレス・契約番号を取得
        dataStore.callDA00000110(createRskCQParam, data -> {

            // Worker results take precedence here as well. In this branch customerId is not set on
            // the result, and the contract number comes from the worker's custNo.
            if (GlobalVariable.hasFatf2WorkerResultDTO()) {
                DTOAuthenticationResult fatf2WorkerResultDTO = GlobalVariable.fatf2WorkerResultDTO;
                DTOCreateRskCQResult result = new DTOCreateRskCQResult();
                result.setPageKind(fatf2WorkerResultDTO.getPageKind());
                result.setAccountName(fatf2WorkerResultDTO.getAccountName());
                result.setLastLogon(fatf2WorkerResultDTO.getLastLogon());
                result.setMailAddr(fatf2WorkerResultDTO.getMailAddr());
                result.setKeiyakuNo(fatf2WorkerResultDTO.getCustNo());
                result.setForceUpdate(fatf2WorkerResultDTO.getForceUpdate());
                callBack.success(result);
                GlobalVariable.fatf2WorkerResultDTO = null;
                return;
            }

            if (data.getResult().get(0).getCustNo() != null && !"".equals(data.getResult().get(0).getCustNo())) {
                GlobalVariable.custNo = data.getResult().get(0).getCustNo();
            }
            if (data.getResult().get(0).getOtpInfo() != null && !"".equals(data.getResult().get(0).getOtpInfo())) {
                GlobalVariable.otpInfo = data.getResult().get(0).getOtpInfo();
            }

            DTOCreateRskCQResult result = new DTOCreateRskCQResult();

            result.setPageKind(data.getResult().get(0).getPageKind());
            result.setAccountName(data.getResult().get(0).getAccountName());
            result.setLastLogon(data.getResult().get(0).getLastLogon());
            result.setMailAddr(data.getResult().get(0).getMailAddr());
            // keiyakuNo is filled from the custNo field, not from a contract-number field.
            result.setKeiyakuNo(data.getResult().get(0).getCustNo());


            // 最新のAPIのアプリパージョンを取得
            if (data.getCommonHeader() != null) {
                result.setForceUpdate(new ForceUpdate(data.getCommonHeader().get(0).getAndroidLink(),
                        data.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
            }

            // 顧客情報を登録
            String pageKind = data.getResult().get(0).getPageKind();
            if ("1".equals(pageKind) || "2".equals(pageKind) || "3".equals(pageKind) || "4".equals(pageKind)) {
                CustomerInformationWork customerInformationWork = new CustomerInformationWork(context);
                DTOCustomersData dtoCustomersData = customerInformationWork.getCustomersData();
                if (dtoCustomersData != null) {
                    customerInformationWork.insertCustomers(dtoCustomersData, flg -> {
                                if (!flg) {
                                    customerInformationWork.deleteCustomersData();
                                    callbackOnFailed.error(new CustomError());
                                } else {
                                    // customerId is read from the global only after the insert has
                                    // reported success, not when the result was first filled.
                                    result.setCustomerId(GlobalVariable.customerId);
                                    customerInformationWork.deleteCustomersData();

                                    LogHelper.d("MHActivateDirectUserAccountUseCase", "createRskCQ End");
                                    callBack.success(result);
                                }
                            },
                            exception -> {
                                customerInformationWork.deleteCustomersData();
                                callbackOnFailed.error(CustomErrorFactory.getBusinessError(context, "010", null));
                            });
                } else {
                    // The no-pending-data and other-pageKind paths also copy customerId before
                    // reporting success, so all three success paths outside the worker branch
                    // carry it.
                    result.setCustomerId(GlobalVariable.customerId);
                    LogHelper.d("MHActivateDirectUserAccountUseCase", "createRskCQ End");
                    callBack.success(result);
                }
            } else {
                result.setCustomerId(GlobalVariable.customerId);
                LogHelper.d("MHActivateDirectUserAccountUseCase", "createRskCQ End");
                callBack.success(result);
            }

        }, callbackOnFailed);
    }

    /**
     * Loads the PC-risk question screen for the given rskPMSel value and maps three separate
     * choice lists plus the current answers. All three lists are iterated without a null check, so
     * the response is expected to supply each of them.
     */
    @Override
    public void getRskCQ(String rskPMSel, final DataCallBack<DTORskCQResult> callBack, final ErrorCallBack callbackOnFailed) {
        CommonHelper.logConcatStrings("rskPMSel:", rskPMSel, "MHRegisteredTransferUseCase getRskCQ begin");

        //PCリスク設問表示画面情報を取得
        dataStore.callDA00000090(rskPMSel, data -> {

            DTORskCQResult result = new DTORskCQResult();

            ArrayList<DTORskCQSelectInfo> rskCQSelect1List = new ArrayList<>();
            ArrayList<DTORskCQSelectInfo> rskCQSelect2List = new ArrayList<>();
            ArrayList<DTORskCQSelectInfo> rskCQSelect3List = new ArrayList<>();

            // The three loops share one shape: each entry becomes a DTORskCQSelectInfo holding its
            // choice code and question text, and differs only in which getter supplies the code.
            for (DA00000090ResponseData.DA090RskCQSelect1List rec : data.getResult().get(0).getRskCQSelect1List()) {
                DTORskCQSelectInfo rskCQSelectInfo = new DTORskCQSelectInfo();

                rskCQSelectInfo.setRskCQSelect(rec.getRskCQSelect1());
                rskCQSelectInfo.setQuestion(rec.getQuestion());

                rskCQSelect1List.add(rskCQSelectInfo);
            }

            for (DA00000090ResponseData.DA090RskCQSelect2List rec : data.getResult().get(0).getRskCQSelect2List()) {
                DTORskCQSelectInfo rskCQSelectInfo = new DTORskCQSelectInfo();

                rskCQSelectInfo.setRskCQSelect(rec.getRskCQSelect2());
                rskCQSelectInfo.setQuestion(rec.getQuestion());

                rskCQSelect2List.add(rskCQSelectInfo);
            }

            for (DA00000090ResponseData.DA090RskCQSelect3List rec : data.getResult().get(0).getRskCQSelect3List()) {
                DTORskCQSelectInfo rskCQSelectInfo = new DTORskCQSelectInfo();

                rskCQSelectInfo.setRskCQSelect(rec.getRskCQSelect3());
                rskCQSelectInfo.setQuestion(rec.getQuestion());

                rskCQSelect3List.add(rskCQSelectInfo);
            }

            result.setPageKind(data.getResult().get(0).getPageKind());
            result.setRskCQSelect1List(rskCQSelect1List);
            result.setRskCQSelect2List(rskCQSelect2List);
            result.setRskCQSelect3List(rskCQSelect3List);
            // The saved answers, the selected choice codes, the customer image and its file name,
            // and the registration-check flag are copied as returned.
            result.setRskAns1(data.getResult().get(0).getRskAns1());
            result.setRskAns2(data.getResult().get(0).getRskAns2());
            result.setRskAns3(data.getResult().get(0).getRskAns3());
            result.setRskCQSelect1(data.getResult().get(0).getRskCQSelect1());
            result.setRskCQSelect2(data.getResult().get(0).getRskCQSelect2());
            result.setRskCQSelect3(data.getResult().get(0).getRskCQSelect3());
            result.setCustomerImage(data.getResult().get(0).getCustomerImage());
            result.setCustomerImageFileName(data.getResult().get(0).getCustomerImageFileName());
            result.setRskPCResistCHK(data.getResult().get(0).getRskPCResistChk());

            // 最新のAPIのアプリパージョンを取得
            if (data.getCommonHeader() != null) {
                result.setForceUpdate(new ForceUpdate(data.getCommonHeader().get(0).getAndroidLink(),
                        data.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
            }

            LogHelper.d("MHActivateDirectUserAccountUseCase", "getRskCQ End");
            callBack.success(result);
        }, callbackOnFailed);
    }

    /**
     * Session state is cleared only after DA00000080 succeeds. A failed logout leaves cookies and
     * globals as they were, and success always reports true.
     */
    @Override
    public void doLogout(final DataCallBack<Boolean> callBack, final ErrorCallBack callbackOnFailed) {
        LogHelper.d("MHRegisteredTransferUseCase doLogout begin", "");
        //ログアウト
        dataStore.callDA00000080(data -> {
            ApiAccess.clearCookies();
            // Text globals are reset to empty strings rather than null, and tmpCustomInfo is
            // replaced with a new instance. customerId and fatf2WorkerResultDTO are left as they
            // were.
            GlobalVariable.loginTime = "";
            GlobalVariable.otpInfo = "";
            GlobalVariable.custNo = "";
            GlobalVariable.dtoCustomersData = null;
            GlobalVariable.tmpCustomInfo = new TmpCustomInfo();

            LogHelper.d("MHActivateDirectUserAccountUseCase", "doLogout End");
            callBack.success(true);
        }, callbackOnFailed);
    }

    /**
     * Fetches images via DA00000065 and maps each entry's selection code, name, file name and
     * data. The image list is iterated without a null check, so the response must include it.
     */
    @Override
    public void getImage(final DataCallBack<DTONewImageResult> callBack, final ErrorCallBack callbackOnFailed) {
        LogHelper.d("MHRegisteredTransferUseCase getImage begin", "");
        //DA00000065呼ぶ出し
        dataStore.callDA00000065(
                data -> {
                    DTONewImageResult result = new DTONewImageResult();

                    ArrayList<DTOImageInfo> imageList = new ArrayList<>();
                    for (DA00000065ResponseData.DA065ImageList rec : data.getResult().get(0).getImageList()) {
                        //画像情報を作成
                        DTOImageInfo imageInfo = new DTOImageInfo();

                        imageInfo.setRskPMSel(rec.getRskPMSel());
                        imageInfo.setImageName(rec.getImageName());
                        imageInfo.setImageFileName(rec.getImageFileName());
                        imageInfo.setImageData(rec.getImageData());

                        imageList.add(imageInfo);
                    }

                    // forceUpdate stays unset when the response has no common header; otherwise it
                    // comes from the header's first entry.
                    result.setImageList(imageList);

                    // 最新のAPIのアプリパージョンを取得
                    if (data.getCommonHeader() != null) {
                        result.setForceUpdate(new ForceUpdate(data.getCommonHeader().get(0).getAndroidLink(),
                                data.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                    }
                    LogHelper.d("MHActivateDirectUserAccountUseCase", "getNewImage End");
                    callBack.success(result);
                }, callbackOnFailed);
    }

    /**
     * Same mapping as getImage but backed by DA00000070. Its image list is likewise iterated
     * unchecked, so it must be present in the response.
     */
    @Override
    public void getNewImage(final DataCallBack<DTONewImageResult> callBack, final ErrorCallBack callbackOnFailed) {
        LogHelper.d("MHRegisteredTransferUseCase getNewImage begin", "");
        //画像情報取得
        dataStore.callDA00000070(
                data -> {
                    DTONewImageResult result = new DTONewImageResult();

                    ArrayList<DTOImageInfo> imageList = new ArrayList<>();
                    for (DA00000070ResponseData.DA070ImageList rec : data.getResult().get(0).getImageList()) {
                        //画像情報を作成
                        DTOImageInfo imageInfo = new DTOImageInfo();

                        imageInfo.setRskPMSel(rec.getRskPMSel());
                        imageInfo.setImageName(rec.getImageName());
                        imageInfo.setImageFileName(rec.getImageFileName());
                        imageInfo.setImageData(rec.getImageData());

                        imageList.add(imageInfo);
                    }

                    // The result holds only the mapped images and, when a common header exists,
                    // the force-update info from its first entry.
                    result.setImageList(imageList);

                    // 最新のAPIのアプリパージョンを取得
                    if (data.getCommonHeader() != null) {
                        result.setForceUpdate(new ForceUpdate(data.getCommonHeader().get(0).getAndroidLink(),
                                data.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                    }
                    LogHelper.d("MHActivateDirectUserAccountUseCase", "getNewImage End");
                    callBack.success(result);
                }, callbackOnFailed);
    }
}
