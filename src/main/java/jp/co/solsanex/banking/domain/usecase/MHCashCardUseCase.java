/*
 * Declares the cash card operations that screens call. They cover loading account and transaction
 * data, PIN login and failure counts, token retrieval, display flags, and choosing or deleting
 * accounts. Every method returns void. Each hands its outcome to a DataCallBack typed for the
 * result, with an ErrorCallBack as the failure path, so any follow-up work has to live inside
 * those callbacks.
 */
package jp.co.solsanex.banking.domain.usecase;

import java.util.ArrayList;

import jp.co.solsanex.banking.data.entity.api.response.DK02010100ResponseData;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountAndTransactionResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountStatusInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTODeleteCashCardAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetTokenParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOInitCashCardTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOTokenInfo;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public interface MHCashCardUseCase {

    /**
     * Supplies the initial data for one account's transaction view; fetchCashTransactionData below
     * then loads a list for a searchedDate given as a String rather than a Date.
     */
    void fetchInitCashTransactionData(String accountId, DataCallBack<DTOInitCashCardTransactionData> callBack, ErrorCallBack errorCallBack);

    void fetchCashTransactionData(String accountId, String searchedDate, DataCallBack<ArrayList<DTOCashCardTransactionData>> callBack, ErrorCallBack errorCallBack);

    /**
     * The flag is a primitive int, so null cannot be passed, unlike the Integer taken by the
     * method of the same name in MHCustomerMenuUseCase.
     */
    void setBiometricAuthFlg(int biometricAuthFlg, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack);

    void setTotalAmountHideFlag(int totalAmountHideFlg, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack);

    void getToken(DTOGetTokenParam param, DataCallBack<DTOTokenInfo> callBack, ErrorCallBack errorCallBack);

    void getPinStatus(DataCallBack<Integer> callBack, ErrorCallBack errorCallBack);

    /**
     * Both PIN logins take the PIN as a String, which keeps any leading zeros, and report an
     * Integer rather than a Boolean.
     */
    void loginFourPIN(String pin, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack);

    void loginSixPIN(String pin, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack);

    void resetFailureTimes(DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack);

    /**
     * Takes an explicit baseDate, while fetchCashCardAccountAndTransaction below takes only the
     * accountId; both deliver the same result type.
     */
    void getCashCardAccountAndTransaction(String accountId, String baseDate, DataCallBack<DTOCashCardAccountAndTransactionResult> callBack, ErrorCallBack errorCallBack);

    void fetchCashCardAccountAndTransaction(String accountId, DataCallBack<DTOCashCardAccountAndTransactionResult> callBack, ErrorCallBack errorCallBack);

    /**
     * Keyed by cardId, not the accountId used by the surrounding methods.
     */
    void getCashCardAccountStatus(String cardId, DataCallBack<DTOCashCardAccountStatusInfo> callBack, ErrorCallBack errorCallBack);

    void setMainCashCardAccount(String accountId, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack);

    void deleteCashCardAccount(String accountId, DataCallBack<DTODeleteCashCardAccountResult> callBack, ErrorCallBack errorCallBack);

    /**
     * Delivers the API response type itself instead of a usecase DTO; all three inputs are
     * Strings.
     */
    void callDK02010100WithDataMigration(String cardId, String payMentPeriod, String transactType, DataCallBack<DK02010100ResponseData> callBack, ErrorCallBack errorCallBack);
}
