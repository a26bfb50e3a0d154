/*
 * Collects usage-account details in two chained service calls. setUsageAccount calls DA00000500
 * and merges its postal, address and phone fields with name, mail, branch and account data from
 * GlobalVariable.tmpCustomInfo. It then passes that DTO to callDI00000001, which adds the token,
 * checkbox and submit values and stores the returned cookie globally before reporting success. A
 * non-"0" error code at either step becomes a CustomError built from the first alert code and
 * message.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.content.Context;

import jp.co.solsanex.banking.data.datastore.MHUsageAccountDataStore;
import jp.co.solsanex.banking.data.entity.usecase.DTOUsageAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.ForceUpdate;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class MHUsageAccountUseCaseImpl extends BaseUseCase<MHUsageAccountDataStore> implements MHUsageAccountUseCase {
    public MHUsageAccountUseCaseImpl(Context context) {
        super(context);
        dataStore = new MHUsageAccountDataStore(context);
    }

    @Override
    public void setUsageAccount(int limit, DataCallBack<DTOUsageAccountInfo> dataCallBack, ErrorCallBack errorCallBack) {
        dataStore.callDA00000500(
                result -> {
                    // The account name must be non-null, and it is split on runs of whitespace
                    // even when the service call fails. With exactly two parts, "AAA BBB" gives
                    // family name AAA and front name BBB. Any other count, including one, three,
                    // or a leading space that yields an empty first part, puts the whole name into
                    // both fields.
                    String yokinName = GlobalVariable.tmpCustomInfo.getAccountName();
                    String[] yokinNames = yokinName.split("\\s+");
                    String frontName;

                    if (yokinNames.length == 2) {
                        yokinName = yokinNames[0];
                        frontName = yokinNames[1];
                    } else {
                        frontName = yokinName;
                    }

                    // Element 0 of the result list is read in both branches, so the response needs
                    // at least one entry.
                    if ("0".equals(result.getErrorCode())) {
                        DTOUsageAccountInfo dtoCustomersData = new DTOUsageAccountInfo();
                        dtoCustomersData.setPostNum1(result.getResult().get(0).getPostNum1());
                        dtoCustomersData.setPostNum2(result.getResult().get(0).getPostNum2());
                        dtoCustomersData.setAddress(result.getResult().get(0).getAddress());
                        dtoCustomersData.setTelNum1(result.getResult().get(0).getTelNum1());
                        dtoCustomersData.setTelNum2(result.getResult().get(0).getTelNum2());
                        dtoCustomersData.setTelNum3(result.getResult().get(0).getTelNum3());
                        dtoCustomersData.setFamilyName(yokinName);
                        dtoCustomersData.setFrontName(frontName);
                        dtoCustomersData.setMailAddress(GlobalVariable.tmpCustomInfo.getMailAddress());
                        dtoCustomersData.setTenName(GlobalVariable.tmpCustomInfo.getBranch());
                        dtoCustomersData.setYokinNo(GlobalVariable.tmpCustomInfo.getAccountNo());

                        // The second call receives the partly filled DTO, and the caller only
                        // hears back once that call finishes.
                        callDI00000001(dtoCustomersData, dataCallBack, errorCallBack);


                    } else {
                        errorCallBack.error(new CustomError(result.getResult().get(0).getAlertMessageCode().get(0), result.getResult().get(0).getAlertMessage().get(0)));
                    }
                }, errorCallBack

        );
    }

    /**
     * @param dtoDI00000001      結果DTO
     */
    public void callDI00000001(DTOUsageAccountInfo dtoDI00000001, DataCallBack<DTOUsageAccountInfo> dataCallBack, ErrorCallBack errorCallBack) {

        dataStore.callDI00000001(
                result -> {
                    if ("0".equals(result.getErrorCode())) {
                        // This is the same object the caller passed in, so the setters below
                        // change that DTO directly.
                        DTOUsageAccountInfo dtoResult = dtoDI00000001;
                        // パラメータをセットする
                        dtoResult.setToken(result.getResult().get(0).getToken1());
                        dtoResult.setCheckBox(result.getResult().get(0).getCheck());
                        dtoResult.setSubmit(result.getResult().get(0).getSubmit2());
                        if (result.getCommonHeader()!=null){
                            dtoResult.setForceUpdate(new ForceUpdate(result.getCommonHeader().get(0).getAndroidLink(), result.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                        }

                        //Cookie 設定する
                        GlobalVariable.mCookie = result.getResult().get(0).getCookie();

                        dataCallBack.success(dtoResult);
                    } else {
                        errorCallBack.error(new CustomError(result.getResult().get(0).getAlertMessageCode().get(0), result.getResult().get(0).getAlertMessage().get(0)));
                    }
                },
                errorCallBack
        );
    }
}
