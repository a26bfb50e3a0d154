/*
 * Handles the login information step: it calls the DA00000600 data store, turns the first result
 * entry into a DTOAuthenticationResult and, when customer data was staged earlier through
 * CustomerInformationWork, registers that customer locally before answering. The customer number
 * and OTP info from the response are also kept in global variables. The staged customer data is
 * cleared after the registration attempt whatever its outcome. A failed or refused registration
 * turns the whole login into a business error.
 */
package jp.co.solsanex.banking.shared.worker;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.datastore.MHWorksDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DA00000600ResponseData;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountDataInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAuthenticationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersData;
import jp.co.solsanex.banking.data.entity.usecase.ForceUpdate;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class FATFLoginInformationWorker extends MHWorksDataStore {

    /**
     * Type of context.
     */
    public Context appContext;

    /**
     * Data access object of CustomerInformationWork.
     */
    public CustomerInformationWork customerWork;

    /**
     * Data store used by this worker.
     */
    public MHWorksDataStore dataStore;

    /**
     * Data access object of Date.
     */
    public DateHelper dateHelper;

    /**
     * Constructor of FATFLoginInformationWorker.
     *
     * @param context instance of context
     */
    public FATFLoginInformationWorker(Context context) {
        super(context);
        this.databaseManager = new DatabaseManager(context);
        this.appContext = context;
        this.dataStore = new MHWorksDataStore(context);
        // This CustomerInformationWork instance shares only global state with the rest of the app,
        // which is how customer data staged elsewhere reaches this worker.
        this.customerWork = new CustomerInformationWork(context);
    }

    /**
     * Login 画面におけるログイン情報.
     *
     * @param password password
     * @param onSuccess authentication result
     * @param onFailure CustomError
     */
    public void getFATFLoginInformation(
            String password,
            DataCallBack<DTOAuthenticationResult> onSuccess,
            ErrorCallBack onFailure) {
        LogHelper.d("-----getFATFLoginInformation->FATFLoginInformationWorker", "Start");

        // The response handler expects getResult to hold at least one entry and reads only the
        // first; errors from the call go to onFailure unchanged.
        dataStore.callDA00000600DataStore(
                data -> {
                    // A global value is overwritten only by a non-null, non-empty value, so a
                    // blank field in this response keeps the value stored before.
                    if (data.getResult().get(0).getCustNo() != null
                            && !"".equals(data.getResult().get(0).getCustNo())) {
                        GlobalVariable.custNo = data.getResult().get(0).getCustNo();
                    }
                    if (data.getResult().get(0).getOtpInfo() != null
                            && !"".equals(data.getResult().get(0).getOtpInfo())) {
                        GlobalVariable.otpInfo = data.getResult().get(0).getOtpInfo();
                    }
                    DA00000600ResponseData.DA600Result da600Result = data.getResult().get(0);
                    DTOAuthenticationResult dto = new DTOAuthenticationResult();
                    dto.setPageKind("1");
                    dto.setAccountName(da600Result.getAccountName());
                    dto.setLastLogon(da600Result.getLastLogon());
                    dto.setMailAddr(da600Result.getMailAddr());
                    List<DTOAccountDataInfo> dtoAccList = new ArrayList<>();
                    // Copies each account entry field by field into its own DTO, keeping the
                    // server's order; an empty account list gives an empty list, while a null one
                    // throws.
                    for (int i = 0; i < da600Result.getAccountList().size(); i++) {
                        DTOAccountDataInfo item = new DTOAccountDataInfo();
                        item.setPrimaryFlag(da600Result
                                .getAccountList()
                                .get(i)
                                .getPrimaryFlag());
                        item.setBranch(da600Result.getAccountList().get(i).getBranch());
                        item.setAccountType(
                                da600Result.getAccountList().get(i).getAccountType());
                        item.setAccountNo(da600Result.getAccountList().get(i).getAccountNo());
                        item.setCurrentBalance(da600Result
                                .getAccountList()
                                .get(i)
                                .getCurrentBalance());
                        item.setAvailableBalance(da600Result
                                .getAccountList()
                                .get(i)
                                .getAvailableBalance());
                        item.setCurrentBalanceLabel(da600Result
                                .getAccountList()
                                .get(i)
                                .getCurrentBalanceLabel());
                        item.setAvailableBalanceLabel(da600Result
                                .getAccountList()
                                .get(i)
                                .getAvailableBalanceLabel());
                        item.setDisplayDealingFlg(da600Result
                                .getAccountList()
                                .get(i)
                                .getDisplayDealingFlg());
                        item.setAccountTransferFlg(da600Result
                                .getAccountList()
                                .get(i)
                                .getAccountTransferFlg());
                        item.setTransferFlg(da600Result
                                .getAccountList()
                                .get(i)
                                .getTransferFlg());
                        dtoAccList.add(item);
                    }
                    dto.setAccountList(dtoAccList);
                    // Unlike the globals above, the DTO gets the OTP info and customer number
                    // exactly as returned, even when null or empty.
                    dto.setOtpInfo(da600Result.getOtpInfo());
                    dto.setCustNo(da600Result.getCustNo());
                    // Force-update data comes from the first common header entry and only when a
                    // header list is present; otherwise the DTO's force update stays unset.
                    if (data.getCommonHeader() != null) {
                        dto.setForceUpdate(new ForceUpdate(
                                data.getCommonHeader().get(0).getAndroidLink(),
                                data.getCommonHeader()
                                        .get(0)
                                        .getAndroidForceUpdateFlag()));
                    }

                    // Staged data, if there is any, is registered before the login result is
                    // released.
                    DTOCustomersData customersData = customerWork.getCustomersData();
                    if (customersData != null) {
                        customerWork.insertCustomers(
                                customersData,
                                isSuccess -> {
                                    // False also covers the refusals in insertCustomers: staged
                                    // data that already has a customer id, or whose hashed number
                                    // is already stored, ends here with business error "010".
                                    if (!isSuccess) {
                                        // Every branch clears the staged data, so a retry starts
                                        // without it.
                                        customerWork.deleteCustomersData();
                                        onFailure.error(CustomErrorFactory.getBusinessError(context
                                                , "010", null));
                                    }else {
                                        customerWork.deleteCustomersData();
                                        onSuccess.success(dto);
                                    }
                                }, e -> {
                                    customerWork.deleteCustomersData();
                                    onFailure.error(CustomErrorFactory.getBusinessError(context
                                            , "010", null));
                                });
                    } else {
                        LogHelper.d("-----getFATFLoginInformation->FATFLoginInformationWorker", "End");
                        // With no staged customer, the result is returned without any local write.
                        onSuccess.success(dto);
                    }
                },
                onFailure);
    }
}
