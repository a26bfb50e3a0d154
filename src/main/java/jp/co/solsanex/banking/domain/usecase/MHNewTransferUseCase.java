/*
 * Declares the steps of registering a new transfer destination. These are choosing a main or
 * external bank, searching and selecting a branch, entering account, amount and account name, and
 * confirming. Forward steps pair with backFrom methods for leaving each step. The later steps
 * deliver a DTOTransferTargetInfoResult, which is the same type the backFrom methods take as their
 * parameter.
 */
package jp.co.solsanex.banking.domain.usecase;

import java.util.ArrayList;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountAndAmountParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountNameToParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOBackFromConfirmationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOBackFromSearchBranchResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOBackFromSelectBranchResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOBranch;
import jp.co.solsanex.banking.data.entity.usecase.DTOExBank;
import jp.co.solsanex.banking.data.entity.usecase.DTOMainBank;
import jp.co.solsanex.banking.data.entity.usecase.DTORegisterTransAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOSelectTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOSetTransferFromResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public interface MHNewTransferUseCase {

    /** New transfer start */

    void registerTransAccount(DataCallBack<DTORegisterTransAccountResult> callBack, ErrorCallBack errorCallBack);

    /**
     * Delivers the main bank list as DTOMainBank entries.
     */
    void backFromSelectBank(DataCallBack<ArrayList<DTOMainBank>> callBack, ErrorCallBack errorCallBack);

    /**
     * This and selectTransferExBank take a bank code and report only a Boolean, so the chosen bank
     * is not handed back to the caller.
     */
    void selectTransferBank(String bankCode,DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack);

    void selectTransferExBank(String bankCode, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack);

    /**
     * Has the same signature as reSearchTransferBranch; the two are separate entry points for a
     * first search and a repeat search.
     */
    void searchTransferBranch(String branchCode, DataCallBack<ArrayList<DTOBranch>> callBack, ErrorCallBack errorCallBack);

    /**
     * Searches external banks by code and, like reSearchTransferExBank, delivers an ArrayList of
     * DTOExBank.
     */
    void searchTransferExBank(String exBankCode, DataCallBack<ArrayList<DTOExBank>> callBack, ErrorCallBack errorCallBack);

    void reSearchTransferBranch(String branchCode, DataCallBack<ArrayList<DTOBranch>> callBack, ErrorCallBack errorCallBack);

    void reSearchTransferExBank(String branchCode, DataCallBack<ArrayList<DTOExBank>> callBack, ErrorCallBack errorCallBack);

    /**
     * Takes no input; the result type is specific to leaving the branch search.
     */
    void backFromSearchBranch(DataCallBack<DTOBackFromSearchBranchResult> callBack, ErrorCallBack errorCallBack);

    void backFromSelectBranch(DataCallBack<DTOBackFromSelectBranchResult> callBack, ErrorCallBack errorCallBack);

    /**
     * Takes the selected branch code and delivers a DTOSelectTransferResult rather than a Boolean.
     */
    void selectTransferBranch(String selectedBranchCode, DataCallBack<DTOSelectTransferResult> callBack, ErrorCallBack errorCallBack);

    /**
     * Takes the amount as a String, not a number, so parsing and range checks belong to the
     * implementation.
     */
    void setTransferFrom(String accountId, String selectedBranchCode, String amount, DataCallBack<DTOSetTransferFromResult> callBack, ErrorCallBack errorCallBack);

    /**
     * Delivers a branch list, the same type the branch search methods return.
     */
    void backFromSetAccountAndAmount(DataCallBack<ArrayList<DTOBranch>> callBack, ErrorCallBack errorCallBack);

    /**
     * This and setAccountNameTo take their own parameter objects but both deliver a
     * DTOTransferTargetInfoResult.
     */
    void setAccountAndAmount(DTOAccountAndAmountParam param, DataCallBack<DTOTransferTargetInfoResult> callBack, ErrorCallBack errorCallBack);

    void setAccountNameTo(DTOAccountNameToParam param, DataCallBack<DTOTransferTargetInfoResult> callBack, ErrorCallBack errorCallBack);

    /**
     * Takes the current DTOTransferTargetInfoResult and delivers one of the same type.
     */
    void backFromSetAccountNameTo(DTOTransferTargetInfoResult param, DataCallBack<DTOTransferTargetInfoResult> callBack,
                                  ErrorCallBack errorCallBack);

    /**
     * This and backFromMailConfirmation take the same target info and deliver
     * DTOBackFromConfirmationResult, differing only in which confirmation step they leave.
     */
    void backFromDetailsConfirmation(DTOTransferTargetInfoResult param,
                                     DataCallBack<DTOBackFromConfirmationResult> callBack, ErrorCallBack errorCallBack);

    void backFromMailConfirmation(DTOTransferTargetInfoResult param,
                                  DataCallBack<DTOBackFromConfirmationResult> callBack, ErrorCallBack errorCallBack);

    /** New transfer end */
}
