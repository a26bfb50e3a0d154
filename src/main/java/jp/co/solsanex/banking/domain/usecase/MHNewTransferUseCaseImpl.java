/*
 * Turns the new-transfer data store calls into screen-ready DTOs for each step of a transfer:
 * choosing the source, picking a bank and branch, entering account and amount, entering the payee
 * name, confirming, and registering the payee. Each public method logs, starts one data store call
 * (or two chained calls, the second started from the first's success handler), maps the response
 * into a new or caller-supplied DTO, and hands it to the DataCallBack. Failures reported by the
 * data store go straight to the caller's ErrorCallBack. Most mappings read only the first element
 * of the response's result list and branch on its pageKind string; balances pass through
 * StringHelper.formatAmountWithCommaJpy only when present. Several methods update a DTO supplied
 * by the caller in place, so the caller's object and the delivered object are the same instance.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.content.Context;

import java.util.ArrayList;

import jp.co.solsanex.banking.data.datastore.MHNewTransferDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DA00000700ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000710ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000730ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000810ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000820ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000840ResponseData;
import jp.co.solsanex.banking.data.entity.usecase.AccountNumber;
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
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import unnamed.CommonHelper;

/**
 * Implements MHNewTransferUseCase on top of BaseUseCase, which supplies the dataStore and context
 * fields used throughout; this class declares no fields of its own.
 */
public class MHNewTransferUseCaseImpl extends BaseUseCase<MHNewTransferDataStore> implements MHNewTransferUseCase {

    /**
     * The Context is handed to BaseUseCase and also to the data store, and later to
     * CustomErrorFactory when building API errors.
     */
    public MHNewTransferUseCaseImpl(Context context) {
        super(context);
        // Every method below calls through this instance, so it must be assigned here before any
        // use-case method runs.
        dataStore = new MHNewTransferDataStore(context);
    }

    /**
     * DA00000860
     * @param dtoTransferTargetInfoResult 振込先情報
     * @param callBack 成功時コールバック
     * @param errorCallBack エラー時コールバック
     */
    @Override
    public void backFromDetailsConfirmation(
            DTOTransferTargetInfoResult dtoTransferTargetInfoResult,
            DataCallBack<DTOBackFromConfirmationResult> callBack,
            ErrorCallBack errorCallBack) {

        // The caller's DTO is logged before the request, while it still holds its old values,
        // because the success handler below mutates that same object.
        LogHelper.d("MHNewTransferUseCase backFromDetailsConfirmation Begin", "transferTargetInfo:"
                + dtoTransferTargetInfoResult);

        // The handler runs only when DA00000860 succeeds; on failure errorCallBack is called and
        // the caller's DTO is left untouched.
        dataStore.callDA00000860(data -> {
            DTOBackFromConfirmationResult dtoBackFromConfirmationResult = new DTOBackFromConfirmationResult();

            // pageKind is copied whatever its value, so the caller can route on it even when none
            // of the fields below are updated.
            dtoBackFromConfirmationResult.setPageKind(data.getResult().get(0).getPageKind());
            // Only pageKind "1" refreshes the sender fields and the payee bank and branch names on
            // the caller's DTO; for any other value the DTO is returned exactly as it came in.
            if ("1".equals(data.getResult().get(0).getPageKind())) {
                dtoTransferTargetInfoResult.setTransBranchFrom(data.getResult().get(0).getTransBranchFrom());
                dtoTransferTargetInfoResult.setTransAccountTypeFrom(data.getResult().get(0).getTransAccountTypeFrom());
                dtoTransferTargetInfoResult.setTransAccountNoFrom(data.getResult().get(0).getTransAccountNoFrom());
                // A null balance leaves the DTO's current balance in place rather than passing
                // null to the formatter; the same rule applies to the available balance below.
                if (data.getResult().get(0).getTransBalanceFrom() != null) {

                    dtoTransferTargetInfoResult.setTransBalanceFrom(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransBalanceFrom()));
                }
                if (data.getResult().get(0).getTransAvailableBalanceFrom() != null) {

                    dtoTransferTargetInfoResult.setTransAvailableBalanceFrom(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransAvailableBalanceFrom()));
                }
                dtoTransferTargetInfoResult.setTransNameFrom(data.getResult().get(0).getTransNameFrom());
                dtoTransferTargetInfoResult.setTransBankNameTo(data.getResult().get(0).getTransBankNameTo());
                dtoTransferTargetInfoResult.setTransBranchTo(data.getResult().get(0).getTransBranchTo());
            }
            // The caller's own instance is attached, not a copy, so the caller's reference already
            // reflects the updates.
            dtoBackFromConfirmationResult.setTransferTargetInfo(dtoTransferTargetInfoResult);
            LogHelper.d("MHNewTransferUseCase", "backFromDetailsConfirmation End");
            // callBack is invoked from inside the data store's success handler, after every field
            // has been set.
            callBack.success(dtoBackFromConfirmationResult);
        }, errorCallBack);
    }

    /**
     * DA00000870
     * @param dtoTransferTargetInfoResult 振込先情報
     * @param callBack 成功時コールバック
     * @param errorCallBack エラー時コールバック
     */
    @Override
    public void backFromMailConfirmation(
            DTOTransferTargetInfoResult dtoTransferTargetInfoResult,
            DataCallBack<DTOBackFromConfirmationResult> callBack,
            ErrorCallBack errorCallBack) {

        // Same flow as backFromDetailsConfirmation but driven by DA00000870; changes to one
        // mapping usually need the same change in the other.
        LogHelper.d("MHNewTransferUseCase backFromMailConfirmation Begin", "transferTargetInfo:"
                + dtoTransferTargetInfoResult);

        dataStore.callDA00000870(data -> {
            DTOBackFromConfirmationResult dtoBackFromConfirmationResult = new DTOBackFromConfirmationResult();

            // pageKind is always copied; the mutation below happens only for "1".
            dtoBackFromConfirmationResult.setPageKind(data.getResult().get(0).getPageKind());
            // For pageKind "1" the sender account, balances, sender name and payee bank/branch
            // names are overwritten on the caller's DTO.
            if ("1".equals(data.getResult().get(0).getPageKind())) {
                dtoTransferTargetInfoResult.setTransBranchFrom(data.getResult().get(0).getTransBranchFrom());
                dtoTransferTargetInfoResult.setTransAccountTypeFrom(data.getResult().get(0).getTransAccountTypeFrom());
                dtoTransferTargetInfoResult.setTransAccountNoFrom(data.getResult().get(0).getTransAccountNoFrom());
                // Balances are formatted and stored only when the response supplies them, so a
                // null keeps the earlier formatted value.
                if (data.getResult().get(0).getTransBalanceFrom() != null) {

                    dtoTransferTargetInfoResult.setTransBalanceFrom(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransBalanceFrom()));
                }
                if (data.getResult().get(0).getTransAvailableBalanceFrom() != null) {

                    dtoTransferTargetInfoResult.setTransAvailableBalanceFrom(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransAvailableBalanceFrom()));
                }
                dtoTransferTargetInfoResult.setTransNameFrom(data.getResult().get(0).getTransNameFrom());
                dtoTransferTargetInfoResult.setTransBankNameTo(data.getResult().get(0).getTransBankNameTo());
                dtoTransferTargetInfoResult.setTransBranchTo(data.getResult().get(0).getTransBranchTo());
            }
            // The same caller-supplied DTO is wrapped in the result whether or not it was changed.
            dtoBackFromConfirmationResult.setTransferTargetInfo(dtoTransferTargetInfoResult);
            LogHelper.d("MHNewTransferUseCase", "backFromMailConfirmation End");
            callBack.success(dtoBackFromConfirmationResult);
        }, errorCallBack);
    }

    /**
     * DA00000820
     * @param callBack 成功時コールバック
     * @param errorCallBack エラー時コールバック
     */
    @Override
    public void backFromSearchBranch(DataCallBack<DTOBackFromSearchBranchResult> callBack,
                                     ErrorCallBack errorCallBack) {

        LogHelper.d("MHNewTransferUseCase backFromSearchBranch Begin", "");
        // DA00000820 yields either a main bank list or an other-bank list; which one is read
        // depends on pageKind.
        dataStore.callDA00000820(data -> {
            DTOBackFromSearchBranchResult dtoBackFromSearchBranchResult = new DTOBackFromSearchBranchResult();
            dtoBackFromSearchBranchResult.setPageKind(data.getResult().get(0).getPageKind());

            // pageKind "1" fills only mainBankList and "2" fills only exBankList; any other value
            // sets neither list, leaving pageKind as the only populated field.
            if ("1".equals(data.getResult().get(0).getPageKind())) {
                ArrayList<DTOMainBank> dtoMainBankList = new ArrayList<>();
                // The for-each has no null guard, so the response must carry a main bank list
                // whenever pageKind is "1"; an empty list yields an empty result list.
                for (DA00000820ResponseData.DA820MainBank mainBankData : data.getResult().get(0).getMainBankList()) {

                    DTOMainBank mainBank = new DTOMainBank();
                    mainBank.setMainBankNum(mainBankData.getMainBankNum());
                    mainBank.setMainBankName(mainBankData.getMainBankName());
                    dtoMainBankList.add(mainBank);
                }
                // Entries keep response order, so the screen shows them in the order the server
                // sent.
                dtoBackFromSearchBranchResult.setMainBankList(dtoMainBankList);

            } else if ("2".equals(data.getResult().get(0).getPageKind())) {
                ArrayList<DTOExBank> dtoExBankList = new ArrayList<>();
                // As above, the other-bank list must be non-null when pageKind is "2".
                for (DA00000820ResponseData.DA820ExBank exBankData : data.getResult().get(0).getExBankList()) {

                    DTOExBank exBank = new DTOExBank();
                    exBank.setExBankNum(exBankData.getExBankNum());
                    exBank.setExBankName(exBankData.getExBankName());
                    dtoExBankList.add(exBank);
                }
                dtoBackFromSearchBranchResult.setExBankList(dtoExBankList);
            }
            LogHelper.d("MHNewTransferUseCase", "backFromSearchBranch End");
            // The result is delivered even when neither list was set.
            callBack.success(dtoBackFromSearchBranchResult);
        }, errorCallBack);
    }

    /**
     * DA00000810
     * @param callBack 金融機関リスト
     * @param errorCallBack エラー時コールバック
     */
    @Override
    public void backFromSelectBank(DataCallBack<ArrayList<DTOMainBank>> callBack,
                                   ErrorCallBack errorCallBack) {

        LogHelper.d("MHNewTransferUseCase backFromSelectBank Begin", "");
        // There is no pageKind branch here: the first result's main bank list is always converted,
        // in response order, into a new list.
        dataStore.callDA00000810(data -> {
            ArrayList<DTOMainBank> dtoMainBankList = new ArrayList<>();
            // Each response entry becomes one DTOMainBank with number and name copied unchanged.
            for (DA00000810ResponseData.DA810MainBank mainBankData : data.getResult().get(0).getMainBankList()) {

                DTOMainBank dtoMainBank = new DTOMainBank();
                dtoMainBank.setMainBankNum(mainBankData.getMainBankNum());
                dtoMainBank.setMainBankName(mainBankData.getMainBankName());
                dtoMainBankList.add(dtoMainBank);
            }
            LogHelper.d("MHNewTransferUseCase", "backFromSelectBank End");
            // callBack receives the bare list rather than a wrapper DTO.
            callBack.success(dtoMainBankList);
        }, errorCallBack);
    }

    /**
     * DA00000830 の後に DA00000820
     * @param callBack 成功時コールバック
     * @param errorCallBack エラー時コールバック
     */
    @Override
    public void backFromSelectBranch(DataCallBack<DTOBackFromSelectBranchResult> callBack,
                                     ErrorCallBack errorCallBack) {

        LogHelper.d("MHNewTransferUseCase backFromSelectBranch Begin", "");
        // DA00000830 runs first and DA00000820 is started only from its success handler; a failure
        // in either call goes to the same errorCallBack, and the result is built only from the
        // DA00000820 response.
        dataStore.callDA00000830(data -> {
            dataStore.callDA00000820(data1 -> {
                DTOBackFromSelectBranchResult dtoBackFromSelectBranchResult = new DTOBackFromSelectBranchResult();
                // From here the mapping matches backFromSearchBranch, but into a
                // DTOBackFromSelectBranchResult.
                dtoBackFromSelectBranchResult.setPageKind(data1.getResult().get(0).getPageKind());
                // "1" fills the main bank list, "2" the other-bank list, anything else neither.
                if ("1".equals(data1.getResult().get(0).getPageKind())) {
                    ArrayList<DTOMainBank> dtoMainBankList = new ArrayList<>();
                    for (DA00000820ResponseData.DA820MainBank mainBankData : data1.getResult().get(0).getMainBankList()) {

                        DTOMainBank mainBank = new DTOMainBank();
                        mainBank.setMainBankNum(mainBankData.getMainBankNum());
                        mainBank.setMainBankName(mainBankData.getMainBankName());
                        dtoMainBankList.add(mainBank);
                    }
                    dtoBackFromSelectBranchResult.setMainBankList(dtoMainBankList);

                } else if ("2".equals(data1.getResult().get(0).getPageKind())) {
                    ArrayList<DTOExBank> dtoExBankList = new ArrayList<>();
                    for (DA00000820ResponseData.DA820ExBank exBankData : data1.getResult().get(0).getExBankList()) {

                        DTOExBank exBank = new DTOExBank();
                        exBank.setExBankNum(exBankData.getExBankNum());
                        exBank.setExBankName(exBankData.getExBankName());
                        dtoExBankList.add(exBank);
                    }
                    dtoBackFromSelectBranchResult.setExBankList(dtoExBankList);
                }
                LogHelper.d("MHNewTransferUseCase", "backFromSearchBranch End");
                // Delivered from the innermost handler, so callBack runs only after both requests
                // have succeeded.
                callBack.success(dtoBackFromSelectBranchResult);
            }, errorCallBack);
        }, errorCallBack);
    }

    /**
     * DA00000840
     * @param callBack 支店リスト
     * @param errorCallBack エラー時コールバック
     */
    @Override
    public void backFromSetAccountAndAmount(DataCallBack<ArrayList<DTOBranch>> callBack,
                                            ErrorCallBack errorCallBack) {

        LogHelper.d("MHNewTransferUseCase backFromSetAccountAndAmount Begin", "");
        // The first result's branch list is converted in order into DTOBranch items; no pageKind
        // check is made and the list is iterated without a null guard.
        dataStore.callDA00000840(data -> {
            ArrayList<DTOBranch> dtoBranchList = new ArrayList<>();
            for (DA00000840ResponseData.DA840Branch branchData : data.getResult().get(0).getBranchList()) {

                DTOBranch branch = new DTOBranch();
                branch.setBranchNum(branchData.getBranchNum());
                branch.setBranchName(branchData.getBranchName());
                dtoBranchList.add(branch);
            }
            LogHelper.d("MHNewTransferUseCase", "backFromSetAccountAndAmount End");
            // callBack receives a newly built list each time.
            callBack.success(dtoBranchList);
        }, errorCallBack);
    }

    /**
     * DA00000850
     * @param dtoTransferTargetInfoResult 振込先情報
     * @param callBack 振込先情報
     * @param errorCallBack エラー時コールバック
     */
    @Override
    public void backFromSetAccountNameTo(
            DTOTransferTargetInfoResult dtoTransferTargetInfoResult,
            DataCallBack<DTOTransferTargetInfoResult> callBack,
            ErrorCallBack errorCallBack) {

        LogHelper.d("MHNewTransferUseCase backFromSetAccountNameTo Begin", "transferTargetInfo:"
                + dtoTransferTargetInfoResult);

        // Unlike the confirmation back-navigation methods, no pageKind check guards this copy: the
        // sender fields and payee bank/branch names are always overwritten on the caller's DTO.
        dataStore.callDA00000850(data -> {
            dtoTransferTargetInfoResult.setTransBranchFrom(data.getResult().get(0).getTransBranchFrom());
            dtoTransferTargetInfoResult.setTransAccountTypeFrom(data.getResult().get(0).getTransAccountTypeFrom());
            dtoTransferTargetInfoResult.setTransAccountNoFrom(data.getResult().get(0).getTransAccountNoFrom());
            // A null balance keeps the DTO's previous balance instead of clearing it.
            if (data.getResult().get(0).getTransBalanceFrom() != null) {

                dtoTransferTargetInfoResult.setTransBalanceFrom(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransBalanceFrom()));
            }
            if (data.getResult().get(0).getTransAvailableBalanceFrom() != null) {

                dtoTransferTargetInfoResult.setTransAvailableBalanceFrom(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransAvailableBalanceFrom()));
            }
            dtoTransferTargetInfoResult.setTransNameFrom(data.getResult().get(0).getTransNameFrom());
            dtoTransferTargetInfoResult.setTransBankNameTo(data.getResult().get(0).getTransBankNameTo());
            dtoTransferTargetInfoResult.setTransBranchTo(data.getResult().get(0).getTransBranchTo());
            LogHelper.d("MHNewTransferUseCase", "backFromSetAccountNameTo End");
            // The caller's own DTO is returned, so the argument and the delivered value are the
            // same object.
            callBack.success(dtoTransferTargetInfoResult);
        }, errorCallBack);
    }

    /**
     * DA00000830 の後に DA00000730
     * @param searchWord 支店名
     * @param callBack 支店リスト
     * @param errorCallBack エラー時コールバック
     */
    @Override
    public void reSearchTransferBranch(String searchWord,
                                       DataCallBack<ArrayList<DTOBranch>> callBack,
                                       ErrorCallBack errorCallBack) {

        CommonHelper.logConcatStrings("branchSearchWord:", searchWord, "MHNewTransferUseCase reSearchTransferBranch Begin");
        // The branch search is repeated only after DA00000830 succeeds; the captured searchWord is
        // sent unchanged to DA00000730.
        dataStore.callDA00000830(data -> {
            dataStore.callDA00000730(searchWord, data1 -> {
                ArrayList<DTOBranch> dtoBranchList = new ArrayList<>();
                // A null branch list is treated as no matches, so callBack receives an empty list
                // rather than null.
                if (data1.getResult().get(0).getBranchList() != null) {
                    for (DA00000730ResponseData.DA730Branch branchData : data1.getResult().get(0).getBranchList()) {

                        DTOBranch branch = new DTOBranch();
                        branch.setBranchNum(branchData.getBranchNum());
                        branch.setBranchName(branchData.getBranchName());
                        dtoBranchList.add(branch);
                    }
                }
                LogHelper.d("MHNewTransferUseCase", "reSearchTransferBranch End");
                // The list is delivered from the inner handler, after both requests succeeded.
                callBack.success(dtoBranchList);
            }, errorCallBack);
        }, errorCallBack);
    }

    /**
     * DA00000810 の後に DA00000710
     * @param searchWord 金融機関名
     * @param callBack 金融機関リスト
     * @param errorCallBack エラー時コールバック
     */
    @Override
    public void reSearchTransferExBank(String searchWord,
                                       DataCallBack<ArrayList<DTOExBank>> callBack,
                                       ErrorCallBack errorCallBack) {

        CommonHelper.logConcatStrings("exBankSearchWord:", searchWord, "MHNewTransferUseCase reSearchTransferExBank Begin");
        // DA00000810 must succeed before the bank search DA00000710 is sent with the captured
        // searchWord.
        dataStore.callDA00000810(data -> {
            dataStore.callDA00000710(searchWord, data1 -> {
                ArrayList<DTOExBank> dtoExBankList = new ArrayList<>();
                // A null bank list becomes an empty result list; entries otherwise keep response
                // order.
                if (data1.getResult().get(0).getExBankList() != null) {
                    for (DA00000710ResponseData.DA710ExBank exBankData : data1.getResult().get(0).getExBankList()) {

                        DTOExBank exBank = new DTOExBank();
                        exBank.setExBankNum(exBankData.getExBankNum());
                        exBank.setExBankName(exBankData.getExBankName());
                        dtoExBankList.add(exBank);
                    }
                }
                LogHelper.d("MHNewTransferUseCase", "reSearchTransferExBank End");
                callBack.success(dtoExBankList);
            }, errorCallBack);
        }, errorCallBack);
    }

    /**
     * DA00000770
     * @param callBack 振込先情報
     * @param errorCallBack エラー時コールバック
     */
    @Override
    public void registerTransAccount(DataCallBack<DTORegisterTransAccountResult> callBack,
                                     ErrorCallBack errorCallBack) {
        String nickName = "";
        LogHelper.d("MHNewTransferUseCase registerTransAccount Begin", "");
        // Only the first result entry is read; its seven registration fields are copied as they
        // are, with no formatting or null checks, into a new DTORegisterTransAccountResult.
        dataStore.callDA00000770(nickName, data -> {
            DTORegisterTransAccountResult dtoRegisterTransAccountResult = new DTORegisterTransAccountResult();

            dtoRegisterTransAccountResult.setTransRegist(data.getResult().get(0).getTransRegist());
            dtoRegisterTransAccountResult.setNickName(data.getResult().get(0).getNickName());
            dtoRegisterTransAccountResult.setBankName(data.getResult().get(0).getBankName());
            dtoRegisterTransAccountResult.setBranch(data.getResult().get(0).getBranch());
            dtoRegisterTransAccountResult.setTransAccountTypeTo(data.getResult().get(0).getTransAccountTypeTo());
            dtoRegisterTransAccountResult.setTransAccountNoTo(data.getResult().get(0).getTransAccountNoTo());
            dtoRegisterTransAccountResult.setTransNameTo(data.getResult().get(0).getTransNameTo());

            LogHelper.d("MHNewTransferUseCase", "registerTransAccount End");
            // The nickname returned by the server is what reaches the caller, not the value sent.
            callBack.success(dtoRegisterTransAccountResult);
        }, errorCallBack);
    }

    /**
     * DA00000730
     * @param searchWord 支店名
     * @param callBack 支店リスト
     * @param errorCallBack エラー時コールバック
     */
    @Override
    public void searchTransferBranch(String searchWord,
                                     DataCallBack<ArrayList<DTOBranch>> callBack,
                                     ErrorCallBack errorCallBack) {

        CommonHelper.logConcatStrings("branchSearchWord:", searchWord, "MHNewTransferUseCase searchTransferBranch Begin");
        // Same mapping and null handling as reSearchTransferBranch, but without the preceding
        // DA00000830 call.
        dataStore.callDA00000730(searchWord, data -> {
            ArrayList<DTOBranch> dtoBranchList = new ArrayList<>();
            // A null branch list gives an empty list, never null.
            if (data.getResult().get(0).getBranchList() != null) {
                for (DA00000730ResponseData.DA730Branch branchData : data.getResult().get(0).getBranchList()) {

                    DTOBranch branch = new DTOBranch();
                    branch.setBranchNum(branchData.getBranchNum());
                    branch.setBranchName(branchData.getBranchName());
                    dtoBranchList.add(branch);
                }
            }
            LogHelper.d("MHNewTransferUseCase", "searchTransferBranch End");
            callBack.success(dtoBranchList);
        }, errorCallBack);
    }

    /**
     * DA00000710
     * @param searchWord 金融機関名
     * @param callBack 金融機関リスト
     * @param errorCallBack エラー時コールバック
     */
    @Override
    public void searchTransferExBank(String searchWord,
                                     DataCallBack<ArrayList<DTOExBank>> callBack,
                                     ErrorCallBack errorCallBack) {

        CommonHelper.logConcatStrings("exBankSearchWord:", searchWord, "MHNewTransferUseCase searchTransferExBank Begin");
        // One request only; the search word is sent unchanged.
        dataStore.callDA00000710(searchWord, data -> {
            ArrayList<DTOExBank> dtoExBankList = new ArrayList<>();
            // A null bank list yields an empty list; a non-null list is converted entry by entry
            // in order.
            if (data.getResult().get(0).getExBankList() != null) {
                for (DA00000710ResponseData.DA710ExBank exBankData : data.getResult().get(0).getExBankList()) {

                    DTOExBank exBank = new DTOExBank();
                    exBank.setExBankNum(exBankData.getExBankNum());
                    exBank.setExBankName(exBankData.getExBankName());
                    dtoExBankList.add(exBank);
                }
            }

            LogHelper.d("MHNewTransferUseCase", "searchTransferExBank End");
            callBack.success(dtoExBankList);
        }, errorCallBack);
    }

    /**
     * DA00000720
     * @param bankNum 金融機関番号
     * @param callBack boolean
     * @param errorCallBack エラー時コールバック
     */
    @Override
    public void selectTransferBank(String bankNum,
                                   DataCallBack<Boolean> callBack,
                                   ErrorCallBack errorCallBack) {

        CommonHelper.logConcatStrings("bankNum:", bankNum, "MHNewTransferUseCase selectTransferBank Begin");
        // The response body is not read; reaching the success handler is the signal, so callBack
        // only ever receives true and failures arrive through errorCallBack instead of as false.
        dataStore.callDA00000720(bankNum, data -> {

            LogHelper.d("MHNewTransferUseCase", "selectTransferBank End");
            callBack.success(true);
        }, errorCallBack);
    }

    /**
     * DA00000740
     * @param branchNum 支店番号
     * @param callBack 振込先情報
     * @param errorCallBack エラー時コールバック
     */
    @Override
    public void selectTransferBranch(String branchNum,
                                     DataCallBack<DTOSelectTransferResult> callBack,
                                     ErrorCallBack errorCallBack) {

        CommonHelper.logConcatStrings("branchNum:", branchNum, "MHNewTransferUseCase selectTransferBranch Begin");
        // Builds a new DTOSelectTransferResult from the first result entry rather than updating a
        // caller-supplied DTO.
        dataStore.callDA00000740(branchNum, data -> {
            DTOSelectTransferResult dtoSelectTransferResult = new DTOSelectTransferResult();
            dtoSelectTransferResult.setTransBranchFrom(data.getResult().get(0).getTransBranchFrom());
            dtoSelectTransferResult.setTransAccountTypeFrom(data.getResult().get(0).getTransAccountTypeFrom());
            dtoSelectTransferResult.setTransAccountNoFrom(data.getResult().get(0).getTransAccountNoFrom());
            // Balances are formatted only when present; all other fields are copied as they are,
            // nulls included.
            if (data.getResult().get(0).getTransBalanceFrom() != null) {

                dtoSelectTransferResult.setTransBalanceFrom(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransBalanceFrom()));
            }
            if (data.getResult().get(0).getTransAvailableBalanceFrom() != null) {

                dtoSelectTransferResult.setTransAvailableBalanceFrom(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransAvailableBalanceFrom()));
            }
            dtoSelectTransferResult.setTransNameFrom(data.getResult().get(0).getTransNameFrom());
            dtoSelectTransferResult.setTransBankNameTo(data.getResult().get(0).getTransBankNameTo());
            dtoSelectTransferResult.setTransBranchTo(data.getResult().get(0).getTransBranchTo());
            LogHelper.d("MHNewTransferUseCase", "selectTransferBranch End");
            callBack.success(dtoSelectTransferResult);
        }, errorCallBack);
    }

    /**
     * DA00000715
     * @param exBankNum 金融機関番号
     * @param callBack boolean
     * @param errorCallBack エラー時コールバック
     */
    @Override
    public void selectTransferExBank(String exBankNum,
                                     DataCallBack<Boolean> callBack,
                                     ErrorCallBack errorCallBack) {

        CommonHelper.logConcatStrings("exBankNum:", exBankNum, "MHNewTransferUseCase selectTransferExBank Begin");
        // As in selectTransferBank, success alone is reported as true; the response content is
        // ignored.
        dataStore.callDA00000715(exBankNum, data -> {
            callBack.success(true);
        }, errorCallBack);
    }

    /**
     * DA00000750
     * @param accountAndAmountParam 口座・金額
     * @param callBack 振込先情報
     * @param errorCallBack エラー時コールバック
     */
    @Override
    public void setAccountAndAmount(DTOAccountAndAmountParam accountAndAmountParam,
                                    DataCallBack<DTOTransferTargetInfoResult> callBack,
                                    ErrorCallBack errorCallBack) {

        // The parameter object is logged before the account type is converted.
        LogHelper.d("MHNewTransferUseCase setAccountAndAmount Begin", "accountAndAmountParam:"
                + accountAndAmountParam);

        // 口座種別をリクエスト用コードに変換
        String accountType;
        // Switching on a String calls equals on it, so getAccountType() must be non-null or a
        // NullPointerException is thrown before any request. Example: "当座" becomes "1"; a label
        // outside the three cases is sent as "0", the same code as "普通".
        switch (accountAndAmountParam.getAccountType()) {
            case "普通":
                accountType = "0";
                break;
            case "当座":
                accountType = "1";
                break;
            case "貯蓄":
                accountType = "2";
                break;
            default:
                accountType = "0";
        }

        // The amount is sent with commas stripped: an input of "1,200" goes out as "1200", while
        // the unstripped "1,200" is what pageKind "1" and "2" store as transPrice below.
        // getInputThrKn() must be non-null.
        dataStore.callDA00000750(accountType, accountAndAmountParam.getAccountNum(), accountAndAmountParam.getInputThrKn().replace(",", ""), data -> {
            DTOTransferTargetInfoResult dtoTransferTargetInfoResult = new DTOTransferTargetInfoResult();

            // pageKind and the typed account number are set before errorCode is checked, so they
            // are present in every outcome, including the error branch.
            dtoTransferTargetInfoResult.setPageKind(data.getResult().get(0).getPageKind());
            dtoTransferTargetInfoResult.setTransInputAccountNoTo(new AccountNumber(accountAndAmountParam.getAccountNum()));

            // For errorCode "0" fields depend on pageKind; for "1" the sender fields and an error
            // object are set; in both cases the DTO goes to callBack.success, so callers must
            // inspect it for an error rather than rely on errorCallBack.
            if ("0".equals(data.getErrorCode())) {

                // For pageKind "1" and "2" the payee account type, number and amount come from the
                // user's input, not from the response; the label such as "普通" is stored, not the
                // request code.
                if ("1".equals(data.getResult().get(0).getPageKind())) {
                    dtoTransferTargetInfoResult.setTransAccountTypeTo(accountAndAmountParam.getAccountType());
                    dtoTransferTargetInfoResult.setTransAccountNoTo(accountAndAmountParam.getAccountNum());
                    dtoTransferTargetInfoResult.setTransPrice(accountAndAmountParam.getInputThrKn());

                }else if ("2".equals(data.getResult().get(0).getPageKind())) {
                    // mail otp
                    dtoTransferTargetInfoResult.setMailOTP(data.getResult().get(0).getMailOTP());
                    dtoTransferTargetInfoResult.setTransAccountTypeTo(accountAndAmountParam.getAccountType());
                    dtoTransferTargetInfoResult.setTransAccountNoTo(accountAndAmountParam.getAccountNum());
                    dtoTransferTargetInfoResult.setTransPrice(accountAndAmountParam.getInputThrKn());

                }else if ("3".equals(data.getResult().get(0).getPageKind())) {

                    // pageKind "3" takes everything from the response, including the payee type,
                    // number and name, which replace the values the user typed.
                    dtoTransferTargetInfoResult.setTransBranchFrom(data.getResult().get(0).getTransBranchFrom());
                    dtoTransferTargetInfoResult.setTransAccountTypeFrom(data.getResult().get(0).getTransAccountTypeFrom());
                    dtoTransferTargetInfoResult.setTransAccountNoFrom(data.getResult().get(0).getTransAccountNoFrom());
                    if (data.getResult().get(0).getTransBalanceFrom() != null) {

                        dtoTransferTargetInfoResult.setTransBalanceFrom(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransBalanceFrom()));
                    }
                    if (data.getResult().get(0).getTransAvailableBalanceFrom() != null) {

                        dtoTransferTargetInfoResult.setTransAvailableBalanceFrom(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransAvailableBalanceFrom()));
                    }
                    dtoTransferTargetInfoResult.setTransNameFrom(data.getResult().get(0).getTransNameFrom());
                    dtoTransferTargetInfoResult.setTransBankNameTo(data.getResult().get(0).getTransBankNameTo());
                    dtoTransferTargetInfoResult.setTransBranchTo(data.getResult().get(0).getTransBranchTo());

                    dtoTransferTargetInfoResult.setTransAccountTypeTo(data.getResult().get(0).getTransAccountTypeTo());
                    dtoTransferTargetInfoResult.setTransAccountNoTo(data.getResult().get(0).getTransAccountNoTo());
                    dtoTransferTargetInfoResult.setTransNameTo(data.getResult().get(0).getTransNameTo());
                    // Price, charge and outgoing amount are always passed to the formatter, so the
                    // response is expected to supply them; balances, fixed date, prefTreatMsg and
                    // alert fields are set only when non-null.
                    dtoTransferTargetInfoResult.setTransPrice(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransPrice()));
                    dtoTransferTargetInfoResult.setTransCharge(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransCharge()));
                    dtoTransferTargetInfoResult.setTransOutPrice(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransOutPrice()));
                    // Because this DTO is newly built, an optional field skipped on null simply
                    // stays at its default.
                    if (data.getResult().get(0).getTransFixedDate() != null) {

                        dtoTransferTargetInfoResult.setTransFixedDate(data.getResult().get(0).getTransFixedDate());
                    }
                    // authFlag and the four Anshu2Msg texts are copied as they are, nulls
                    // included.
                    dtoTransferTargetInfoResult.setAuthFlag(data.getResult().get(0).getAuthFlag());
                    dtoTransferTargetInfoResult.setAnshu2Msg1(data.getResult().get(0).getAnshu2Msg1());
                    dtoTransferTargetInfoResult.setAnshu2Msg2(data.getResult().get(0).getAnshu2Msg2());
                    dtoTransferTargetInfoResult.setAnshu2Msg3(data.getResult().get(0).getAnshu2Msg3());
                    dtoTransferTargetInfoResult.setAnshu2Msg4(data.getResult().get(0).getAnshu2Msg4());
                    if (data.getResult().get(0).getPrefTreatMsg() != null) {

                        dtoTransferTargetInfoResult.setPrefTreatMsg(data.getResult().get(0).getPrefTreatMsg());
                    }
                    dtoTransferTargetInfoResult.setTransInfoMsg(data.getResult().get(0).getTransInfoMsg());

                    // Alert code and message are checked separately, so one may be set without the
                    // other.
                    if (data.getResult().get(0).getAlertCode() != null) {
                        dtoTransferTargetInfoResult.setAlertCode(data.getResult().get(0).getAlertCode());
                    }
                    if (data.getResult().get(0).getAlertMessage() != null) {
                        dtoTransferTargetInfoResult.setAlertMessage(data.getResult().get(0).getAlertMessage());
                    }
                }
            } else if ("1".equals(data.getErrorCode())) {

                // On errorCode "1" the sender and payee bank/branch fields are still filled,
                // letting a screen show them alongside the error.
                dtoTransferTargetInfoResult.setTransBranchFrom(data.getResult().get(0).getTransBranchFrom());
                dtoTransferTargetInfoResult.setTransAccountTypeFrom(data.getResult().get(0).getTransAccountTypeFrom());
                dtoTransferTargetInfoResult.setTransAccountNoFrom(data.getResult().get(0).getTransAccountNoFrom());
                if (data.getResult().get(0).getTransBalanceFrom() != null) {

                    dtoTransferTargetInfoResult.setTransBalanceFrom(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransBalanceFrom()));
                }
                if (data.getResult().get(0).getTransAvailableBalanceFrom() != null) {

                    dtoTransferTargetInfoResult.setTransAvailableBalanceFrom(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransAvailableBalanceFrom()));
                }
                dtoTransferTargetInfoResult.setTransNameFrom(data.getResult().get(0).getTransNameFrom());
                dtoTransferTargetInfoResult.setTransBankNameTo(data.getResult().get(0).getTransBankNameTo());
                dtoTransferTargetInfoResult.setTransBranchTo(data.getResult().get(0).getTransBranchTo());

                // The error built from the response and the "DA00000750" tag is attached to the
                // DTO instead of being sent to errorCallBack.
                dtoTransferTargetInfoResult.setError(CustomErrorFactory.apiErrorHandler(context, data, "DA00000750"));
            }
            LogHelper.d("MHNewTransferUseCase", "setAccountAndAmount End");
            // Any errorCode other than "0" or "1" still reaches here, with only pageKind and the
            // typed account number set.
            callBack.success(dtoTransferTargetInfoResult);
        }, errorCallBack);
    }

    /**
     * DA00000760
     * @param accountNameToParam 振込先情報
     * @param callBack 振込先情報
     * @param errorCallBack エラー時コールバック
     */
    @Override
    public void setAccountNameTo(DTOAccountNameToParam accountNameToParam,
                                 DataCallBack<DTOTransferTargetInfoResult> callBack,
                                 ErrorCallBack errorCallBack) {

        LogHelper.d("MHNewTransferUseCase setAccountNameTo Begin", "accountNameToParam:"
                + accountNameToParam);

        // Only the entered payee name is sent; the response is merged into the DTO carried by
        // accountNameToParam, so its existing values survive unless pageKind "3" overwrites them.
        dataStore.callDA00000760(accountNameToParam.getAccountNameTo(), data -> {
            DTOTransferTargetInfoResult dtoTransferTargetInfoResult = accountNameToParam.getTransferTargetInfo();

            // pageKind is overwritten for every response, even when no other field changes.
            dtoTransferTargetInfoResult.setPageKind(data.getResult().get(0).getPageKind());
            // pageKind "2" adds only mailOTP; "3" fills the full confirmation set, as in
            // setAccountAndAmount; any other value changes nothing but pageKind.
            if ("2".equals(data.getResult().get(0).getPageKind())) {
                dtoTransferTargetInfoResult.setMailOTP(data.getResult().get(0).getMailOTP());

            } else if ("3".equals(data.getResult().get(0).getPageKind())) {
                dtoTransferTargetInfoResult.setTransBranchFrom(data.getResult().get(0).getTransBranchFrom());
                dtoTransferTargetInfoResult.setTransAccountTypeFrom(data.getResult().get(0).getTransAccountTypeFrom());
                dtoTransferTargetInfoResult.setTransAccountNoFrom(data.getResult().get(0).getTransAccountNoFrom());
                if (data.getResult().get(0).getTransBalanceFrom() != null) {

                    dtoTransferTargetInfoResult.setTransBalanceFrom(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransBalanceFrom()));
                }
                if (data.getResult().get(0).getTransAvailableBalanceFrom() != null) {

                    dtoTransferTargetInfoResult.setTransAvailableBalanceFrom(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransAvailableBalanceFrom()));
                }
                dtoTransferTargetInfoResult.setTransNameFrom(data.getResult().get(0).getTransNameFrom());
                dtoTransferTargetInfoResult.setTransBankNameTo(data.getResult().get(0).getTransBankNameTo());
                dtoTransferTargetInfoResult.setTransBranchTo(data.getResult().get(0).getTransBranchTo());

                // The payee type, number and name from the response replace whatever the carried
                // DTO held.
                dtoTransferTargetInfoResult.setTransAccountTypeTo(data.getResult().get(0).getTransAccountTypeTo());
                dtoTransferTargetInfoResult.setTransAccountNoTo(data.getResult().get(0).getTransAccountNoTo());
                dtoTransferTargetInfoResult.setTransNameTo(data.getResult().get(0).getTransNameTo());
                // transPrice, transCharge and transOutPrice are formatted from the response
                // without a null check, replacing the DTO's earlier values.
                dtoTransferTargetInfoResult.setTransPrice(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransPrice()));

                dtoTransferTargetInfoResult.setTransCharge(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransCharge()));
                dtoTransferTargetInfoResult.setTransOutPrice(StringHelper.formatAmountWithCommaJpy(data.getResult().get(0).getTransOutPrice()));
                // Optional fields skip null, so values already on the carried DTO are kept in that
                // case.
                if (data.getResult().get(0).getTransFixedDate() != null) {

                    dtoTransferTargetInfoResult.setTransFixedDate(data.getResult().get(0).getTransFixedDate());
                }
                dtoTransferTargetInfoResult.setAuthFlag(data.getResult().get(0).getAuthFlag());
                dtoTransferTargetInfoResult.setAnshu2Msg1(data.getResult().get(0).getAnshu2Msg1());
                dtoTransferTargetInfoResult.setAnshu2Msg2(data.getResult().get(0).getAnshu2Msg2());
                dtoTransferTargetInfoResult.setAnshu2Msg3(data.getResult().get(0).getAnshu2Msg3());
                dtoTransferTargetInfoResult.setAnshu2Msg4(data.getResult().get(0).getAnshu2Msg4());
                if (data.getResult().get(0).getPrefTreatMsg() != null) {

                    dtoTransferTargetInfoResult.setPrefTreatMsg(data.getResult().get(0).getPrefTreatMsg());
                }
                dtoTransferTargetInfoResult.setTransInfoMsg(data.getResult().get(0).getTransInfoMsg());

                if (data.getResult().get(0).getAlertCode() != null) {
                    dtoTransferTargetInfoResult.setAlertCode(data.getResult().get(0).getAlertCode());
                }
                if (data.getResult().get(0).getAlertMessage() != null) {
                    dtoTransferTargetInfoResult.setAlertMessage(data.getResult().get(0).getAlertMessage());
                }
            }

            LogHelper.d("MHNewTransferUseCase", "setAccountNameTo End");
            // The delivered DTO is the same instance held by accountNameToParam.
            callBack.success(dtoTransferTargetInfoResult);
        }, errorCallBack);
    }

    /**
     * DA00000700
     * @param outknKzBox outknKzBox
     * @param outknCustNmUmu outknCustNmUmu
     * @param outknCustNm outknCustNm
     * @param callBack 振込金融機関
     * @param errorCallBack エラー時コールバック
     */
    @Override
    public void setTransferFrom(String outknKzBox,
                                String outknCustNmUmu,
                                String outknCustNm,
                                DataCallBack<DTOSetTransferFromResult> callBack,
                                ErrorCallBack errorCallBack) {

        LogHelper.d("MHNewTransferUseCase", "setTransferFrom Begin"
                + " outknKzBox:" + outknKzBox + " outknCustNmUmu:" + outknCustNmUmu + " outknCustNm:" + outknCustNm);

        // nextReturnType is fixed at "0" for every request sent from this method.
        String nextReturnType = "0";
        dataStore.callDA00000700(outknKzBox, outknCustNmUmu, outknCustNm, nextReturnType, data -> {
            // errorCode "0" leads to callBack and "1" to errorCallBack, both from within this
            // success handler.
            if ("0".equals(data.getErrorCode())) {
                ArrayList<DTOMainBank> dtoMainBankList = new ArrayList<>();
                // Unlike the other methods, every result entry is read and their main bank lists
                // are joined in order: two entries holding 2 and 3 banks give a five-item list. A
                // null result gives an empty list.
                if (data.getResult() != null) {
                    for (DA00000700ResponseData.DA700Result da700Result : data.getResult()) {
                        for (DA00000700ResponseData.DA700MainBank mainBankData : da700Result.getMainBankList()) {

                            // Uses the two-argument DTOMainBank constructor instead of the setters
                            // used elsewhere.
                            DTOMainBank mainBank = new DTOMainBank(mainBankData.getMainBankNum(), mainBankData.getMainBankName());
                            dtoMainBankList.add(mainBank);
                        }
                    }
                }

                DTOSetTransferFromResult dtoSetTransferFromResult = new DTOSetTransferFromResult();
                dtoSetTransferFromResult.setMainBankList(dtoMainBankList);
                callBack.success(dtoSetTransferFromResult);
            } else if ("1".equals(data.getErrorCode())) {
                // On errorCode "1" a non-empty session id from the first result replaces
                // GlobalVariable.sessionId before the error is reported; null or empty values
                // leave the current id unchanged.
                String sessionId = data.getResult().get(0).getSessionId();
                if (sessionId != null && !"".equals(sessionId)) {
                    GlobalVariable.sessionId = sessionId;
                }
                // Here the API error goes to errorCallBack, whereas setAccountAndAmount attaches
                // it to the DTO.
                errorCallBack.error(CustomErrorFactory.apiErrorHandler(context, data, "DA00000700"));
            }
            // This End log runs after whichever callback fired, so it follows any work that
            // callback did synchronously.
            LogHelper.d("MHNewTransferUseCase", "setTransferFrom End");
        }, errorCallBack);
    }
}
