/*
 * Migrates stored cash card credentials one at a time. Each credential is popped from a stack and
 * sent with the given token to the DK02010100 migration call, and the returned accounts are saved
 * to the cash card account table. If the call fails, that credential is deleted instead. Both
 * paths call syncCashcardAccounts again, so the work is strictly sequential and ends with
 * success(true) once the stack is empty. GlobalVariable.cashcardAccountId holds the id in progress
 * and is cleared at the end or on any error.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import jp.co.solsanex.banking.data.datastore.MHCashCardDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DK02010100ResponseData;
import jp.co.solsanex.banking.data.entity.database.CashcardAccountInfo;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.domain.usecase.BaseUseCase;
import jp.co.solsanex.banking.domain.usecase.MHCashCardUseCase;
import jp.co.solsanex.banking.domain.usecase.MHCashCardUseCaseImpl;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class CashcardAccountSyncUseCase extends BaseUseCase<MHCashCardDataStore> {

    public final DataCallBack<Boolean> callBack;
    public final ErrorCallBack errorCallBack;
    /**
     * Filled once from the constructor list. pop takes from the end, so [A, B, C] is processed C,
     * B, A.
     */
    public final Stack<Credentials> credentialsStack = new Stack<>();

    public MHCashCardDataStore dataStore;
    public MHCashCardUseCase useCase;

    public CashcardAccountSyncUseCase(Context context, List<Credentials> credentialsList, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        super(context);
        this.dataStore = new MHCashCardDataStore(context);
        this.useCase = new MHCashCardUseCaseImpl(context);
        this.credentialsStack.addAll(credentialsList);
        this.callBack = callBack;
        // Wraps the caller's error handler so that the shared account id is reset before the error
        // is reported. Both datastore failures below go through this wrapper.
        this.errorCallBack = error -> {
            GlobalVariable.cashcardAccountId = null;
            errorCallBack.error(error);
        };
    }

    public void syncCashcardAccounts(String token) {
        // Reaching an empty stack is the normal end of the chain. An empty input list therefore
        // reports success without any request.
        if (credentialsStack.empty()) {
            LogHelper.e("CallDK02010100", "「簡単残照認証のトークン情報を引き継いだ」処理なし");
            GlobalVariable.cashcardAccountId = null;
            callBack.success(true);
            return;
        }
        Credentials credentials = credentialsStack.pop();
        GlobalVariable.cashcardAccountId = credentials.getCashcardAccountId();
        useCase.callDK02010100WithDataMigration(credentials.getCashcardAccountId(), credentials.getAccessToken(), token, new DataCallBack<DK02010100ResponseData>() {
            @Override
            public void success(DK02010100ResponseData data) {
                // 成功する場合，cashcardaccountinfo にデータを保存する
                List<CashcardAccountInfo> list = new ArrayList<>();
                // Each result row becomes one CashcardAccountInfo tagged with the credential's id.
                // Rows from one response share its response time and get a fresh created/updated
                // timestamp.
                for (DK02010100ResponseData.DK020101Result result : data.getResult()) {
                    final CashcardAccountInfo account = new CashcardAccountInfo();
                    account.setCashcardAccountId(credentials.getCashcardAccountId());
                    account.setBankCode(result.getBankCode());
                    account.setBankName(result.getBankName());
                    account.setBranchNumber(result.getBranchNumber());
                    account.setBranchKanjiName(result.getBranchKanjiName());
                    account.setBranchName(result.getBranchName());
                    account.setAccountType(result.getAccountType());
                    account.setAdditionalAccountType(result.getAdditionalAccountType());
                    account.setAccountNumber(result.getAccountNumber());
                    account.setAccountName(result.getAccountName());
                    account.setCurrencyCode(result.getCurrencyCode());
                    account.setResponseTime(data.getResponseDateTime());
                    account.setDeleteFlag(0);
                    String date = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                    account.setCreatedDate(date);
                    account.setUpdateDate(date);
                    list.add(account);
                }

                // The next credential starts only after this insert completes. An insert failure
                // ends the chain through errorCallBack.
                dataStore.insertCashCardAccountInfoList(list, done -> {
                    LogHelper.d("----APIの取得内容を投入成功----------", "cashcard_account_infoテーブルにAPIの取得内容を投入成功します");
                    syncCashcardAccounts(token);
                }, errorCallBack);
            }
        }, error -> {
            // A failed API call does not fail the sync: the credential is deleted and the chain
            // continues. Only a failed delete stops it.
            dataStore.deleteCredentials(String.valueOf(credentials.getCashcardAccountId()), done -> {
                LogHelper.d("----削除成功----------", "Credentialsを削除成功します");
                syncCashcardAccounts(token);
            }, errorCallBack);
        });
    }
}
