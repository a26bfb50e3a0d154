/*
 * Loads the customer's transfer history, account-transfer history and reminders for the transfer
 * home screen, keeps them in fields, feeds them to three list adapters, and starts the screens
 * reached from its buttons and list rows. A load runs as one callback chain:
 * fetchOwnedAccountTransferTargetAccount, loadAccountTransferTarget, loadReminders,
 * refreshBadgeThenUpdate, ensureAccountTransferTarget, ensureOwnTargetAccount, with each step
 * starting the next only from its success callback and the last one asking the view for STS002.
 * The chain stores the two result fields only in its last two steps, so pictureJudgment, the two
 * UpdateMax methods and updateAdapter read whatever the latest completed load or shokika left
 * there. initView must run before any fetch, and shokika before the adapter getters, updateAdapter
 * or mBack. Fetch failures open CustomerErrorActivity with an ErrorInformation carrying the error
 * and the customer number.
 */
package jp.co.solsanex.banking.presentation.views.MainTransfer;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransHistoryInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferTargetResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOPtOwnTargetAccountInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.data.entity.usecase.DTOSSOResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryDetailResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryList;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.domain.usecase.MHRegisteredTransferUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHReminderUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHSSOLoginUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHTouchTransferUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHTransferLogUseCaseImpl;
import jp.co.solsanex.banking.presentation.views.CreateReminderScene.CreateReminderSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.ReceiversListScene.ReceiversListSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReminderScene.ReminderSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectPayeeScene.SelectPayeeSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransactionDetailsScene.TransactionDetailsSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferFromReminderScene.TransferFromReminderSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferHistoryScene.TransferHistorySceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import me.samlss.broccoli.Broccoli;

import unnamed.AccountTransferAdapter;
import unnamed.ReminderAdapter;
import unnamed.CommonHelper;
import unnamed.RecyclerAdapter;
import unnamed.TransferDataSource;

/**
 * baseView is typed to MainTransferFragment through the generic parameter, which is why calls such
 * as updateView, remindGone, transferHistoryGone and reSetBadgeNumber compile against it; screen
 * state lives in public fields that the fragment can read directly.
 */
public class MainTransferPresenter extends BasePresenter<MainTransferFragment> {


    @Override
    public void initView(MainTransferFragment view) {
        // The data source is built from the fragment's context, and every use case in this class
        // is constructed with transferDataSource.repository, so any fetch called before initView
        // fails on a null field.
        super.initView(view);
        transferDataSource = new TransferDataSource(view.getContext());
    }

    /**
     * The three adapters are created by shokika and replaced on each of its calls; the update
     * methods push new data into them and copy getItemCount into the count fields below.
     */
    public RecyclerAdapter transHistoryAdapter; // 振込・振替
    public AccountTransferAdapter accountTransAdapter; // 口座振替依頼(ソリューション)
    public ReminderAdapter reminderAdapter; // リマインダー
    /**
     * Set by the load chain only in ensureOwnTargetAccount, or filled with an empty DTO by shokika
     * when null; it stays null until one of those runs.
     */
    public DTOGetOwnTargetAccountResult ownTargetAccountResult;
    /**
     * Set by the load chain only in ensureAccountTransferTarget, or by shokika with an empty DTO
     * when null; updateAccountTransferAdapter does not write it.
     */
    public DTOAccountTransferTargetResult accountTransferTargetResult;
    /**
     * loadReminders stores the output of filterUpcomingReminders here, so this list is already
     * date-filtered; updateReminderAdapter replaces its contents in place and shokika puts an
     * empty list here when null.
     */
    public List<DTOReminder> reminders;
    /**
     * Refreshed from the result objects by pictureJudgment and the two UpdateMax methods; shokika
     * puts empty lists here when null.
     */
    public List<DTOTransHistoryList> transHistoryList;
    public List<DTOAccountTransHistoryInfo> accountTransHistoryList;
    public TransferDataSource transferDataSource;
    // 直近更新日時比較用
    public String latestTransHistoryUpdate;
    /**
     * This and latestTransHistoryUpdate hold the largest update string found by the UpdateMax
     * methods; each keeps its old value when its source list is null or empty.
     */
    public String latestAccountTransUpdate;
    // 取引履歴詳細
    public DTOTransHistoryDetailResult transHistoryDetail;

    /**
     * Written by getDb and read by the load chain, the detail fetch, reminder creation, the
     * history list and the badge refresh; the own-account and transfer-target buttons read
     * GlobalVariable.customerId instead.
     */
    public int customerId; // 顧客ID

    public String defaultTypeKey = "0";
    public String defaultTransferType = "3";
    /**
     * Each count is copied from its adapter's getItemCount after an update, so it stays zero until
     * the first update runs, even after shokika has built the adapters.
     */
    public int transferHistoryCount; // 振込・振替LISTのData有無判定適用
    public int accountTransCount; // 口座振替依頼のData有無判定適用
    public int reminderCount; // リマインダーのData有無判定適用

    /**
     * Ascending copies sorted by update string; the lists inside the result objects keep their own
     * order.
     */
    public List<DTOTransHistoryList> sortedTransHistory; // 振込・振替LIST
    public List<DTOAccountTransHistoryInfo> sortedAccountTransHistory; // 口座振替依頼(ソリューション)
    /**
     * Overwritten with the current time by each filterUpcomingReminders call; updateAdapter and
     * the reminder list button take a fresh new Date() instead of reading this field.
     */
    public Date currentDate;

    /**
     * 顧客IDを保存し、データを取得する
     */
    public void getDb(int customerId) {
        // Stored before the chain starts because every step reads this field rather than taking
        // the ID as an argument.
        this.customerId = customerId;
        fetchOwnedAccountTransferTargetAccount();
    }

    /**
     * 各種調達WS
     */
    public void fetchOwnedAccountTransferTargetAccount() {

        // This loader stays up across the whole chain of this fetch, loadAccountTransferTarget,
        // loadReminders, refreshBadgeThenUpdate and the ensure* steps. It is hidden when the chain
        // ends or fails, and is shown again by none of them.
        baseView.showLoading();
        // The result is not stored in the ownTargetAccountResult field here; it travels down the
        // chain as an argument until ensureOwnTargetAccount keeps it or replaces it with a
        // refetched one.
        new MHTransferLogUseCaseImpl(transferDataSource.repository).fetchOwnedAccountTransferTargetAccount(customerId, new DataCallBack<DTOGetOwnTargetAccountResult>() {
            @Override
            public void success(DTOGetOwnTargetAccountResult result) {

                loadAccountTransferTarget(result);
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                // On failure the chain stops: the loader is hidden and the error screen opens with
                // frame ID "09", but updateView is not called, so the fields and view state from
                // the last completed load remain.
                baseView.hideLoading();
                LogHelper.d("-----fetchImportantBadgeNumber->fetchImportantBadgeNumber", "");
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("09");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            }
        });
    }

    /**
     * 口座振替対象を取得する
     */
    public final void loadAccountTransferTarget(final DTOGetOwnTargetAccountResult ownTargetAccountResult) {

        // The first step's result rides along in a final parameter so the last two steps can
        // decide whether to keep it.
        new MHTransferLogUseCaseImpl(transferDataSource.repository).fetchAccountTransferTarget(customerId, new DataCallBack<DTOAccountTransferTargetResult>() {
            @Override
            public void success(DTOAccountTransferTargetResult result) {
                loadReminders(ownTargetAccountResult, result);
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {

                // Same handling as the first step's failure; no later step runs, so reminders and
                // the result fields keep their earlier values.
                baseView.hideLoading();
                LogHelper.d("-----fetchImportantBadgeNumber->fetchImportantBadgeNumber", "");
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("09");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            }
        });

    }

    /**
     * リマインダーDB取得
     */
    public final void loadReminders(final DTOGetOwnTargetAccountResult ownTargetAccountResult, final DTOAccountTransferTargetResult accountTransferTargetResult) {

        // Reads the stored reminder rows for customerId through the reminder use case.
        new MHReminderUseCaseImpl(transferDataSource.repository).selectReminderData(customerId, new DataCallBack<List<DTOReminder>>() {
            @Override
            public void success(List<DTOReminder> result) {

                // 通知日が過ぎていないものだけ残す
                reminders = filterUpcomingReminders(result);
                // Reached only after reminders has been assigned, so when the chain succeeds,
                // updateAdapter and the reminder button loop see a non-null list.
                refreshBadgeThenUpdate(ownTargetAccountResult, accountTransferTargetResult);
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                baseView.hideLoading();
                LogHelper.d("-----fetchImportantBadgeNumber->fetchImportantBadgeNumber", "");
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("09");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            }
        });
    }

    /**
     * Keeps each reminder whose next notification date, compared with now at day accuracy, does
     * not give -1; updateAdapter and mReminderListIchiRanButtonOnclick repeat the same test. A new
     * list in input order is returned and the argument is left as is; an empty input gives an
     * empty list, and a null input throws in the loop.
     */
    public final List<DTOReminder> filterUpcomingReminders(List<DTOReminder> reminders) {
        List<DTOReminder> list = new ArrayList<>();
        // Taken once for the whole loop, so every reminder is compared against the same instant,
        // and left in the field afterwards.
        currentDate = new Date();
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.43_ログend");
        for (DTOReminder reminder : reminders) {
            if (DateHelper.dateCompare(
                    reminder.getNextNotificationDate(),
                    currentDate,
                    DateHelper.CompareAccuracy.day) != -1) {
                list.add(reminder);
            }
        }
        return list;
    }

    /**
     * The cast needs the fragment to be attached to an activity whose Application is a
     * LaunchWorker, or it throws before any fetch. On success the badge count is saved under
     * BADGE_NUMBER_TRANSFER, shown by the view, and only then does the chain move on.
     */
    public final void refreshBadgeThenUpdate(final DTOGetOwnTargetAccountResult ownTargetAccountResult, final DTOAccountTransferTargetResult accountTransferTargetResult) {
        ((LaunchWorker) baseView.getActivity().getApplication()).fetchBadgeNumber(String.valueOf(customerId), result -> {
            // intValue() unboxes the result, so the preference holds a plain int while
            // reSetBadgeNumber receives the boxed value.
            SharedPreferencesHelper.saveData(baseView.getContext(),
                    "BADGE_NUMBER_TRANSFER", result.intValue());
            baseView.reSetBadgeNumber(result);
            // The load chain continues only from the success callback. The error callback hides
            // the loader, moves the view to STS002 and opens the error screen.
            ensureAccountTransferTarget(ownTargetAccountResult, accountTransferTargetResult);
        }, error -> {
            baseView.hideLoading();
            LogHelper.d("-----fetchImportantBadgeNumber->fetchImportantBadgeNumber", "");
            baseView.updateView(MainTransferFragment.MainTransferStart.STS002);
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("09");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }

    /**
     * A history date equal to new Date(0), compared to the second, makes this step fetch the data
     * again through getAccountTransferTarget; any other date keeps the result from
     * loadAccountTransferTarget. For example, a result whose history date is 0 ms after the epoch
     * triggers the second fetch, while one 1000 ms later is kept.
     */
    public final void ensureAccountTransferTarget(final DTOGetOwnTargetAccountResult ownTargetAccountResult, final DTOAccountTransferTargetResult accountTransferTargetResult) {

        if (DateHelper.dateCompare(accountTransferTargetResult.getAccountTransHistoryDate(), new Date(0), DateHelper.CompareAccuracy.second) != 0) {
            // Stored only now; both success branches then call ensureOwnTargetAccount, so this
            // field is always written before ownTargetAccountResult on a successful load.
            this.accountTransferTargetResult = accountTransferTargetResult;
            ensureOwnTargetAccount(ownTargetAccountResult);
        } else {
            new MHTransferLogUseCaseImpl(transferDataSource.repository).getAccountTransferTarget(customerId, new DataCallBack<DTOAccountTransferTargetResult>() {
                @Override
                public void success(DTOAccountTransferTargetResult result) {
                    // MainTransferPresenter.this is needed because the method parameter of the
                    // same name shadows the field inside this callback.
                    MainTransferPresenter.this.accountTransferTargetResult = result;
                    ensureOwnTargetAccount(ownTargetAccountResult);
                }
            }, new ErrorCallBack() {
                @Override
                public void error(CustomError error) {
                    baseView.hideLoading();
                    // This failure, unlike those in the first three steps, still asks the view for
                    // STS002, while this field keeps whatever an earlier load or shokika left in
                    // it.
                    baseView.updateView(MainTransferFragment.MainTransferStart.STS002);
                    ErrorInformation errorInformation = new ErrorInformation();
                    errorInformation.setCustomError(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("09");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                }
            });
        }
    }

    /**
     * Applies the same epoch test to getTransHistoryDate. Both success branches store the field,
     * hide the loader and then request STS002, which is the chain's only successful end.
     */
    public final void ensureOwnTargetAccount(DTOGetOwnTargetAccountResult ownTargetAccountResult) {

        if (DateHelper.dateCompare(ownTargetAccountResult.getTransHistoryDate(), new Date(0), DateHelper.CompareAccuracy.second) != 0) {
            this.ownTargetAccountResult = ownTargetAccountResult;
            baseView.hideLoading();
            baseView.updateView(MainTransferFragment.MainTransferStart.STS002);
        } else {
            new MHTransferLogUseCaseImpl(transferDataSource.repository).getOwnedAccountTransferTargetAccount(customerId, new DataCallBack<DTOGetOwnTargetAccountResult>() {
                @Override
                public void success(DTOGetOwnTargetAccountResult result) {

                    // The refetched result replaces the one handed down the chain.
                    MainTransferPresenter.this.ownTargetAccountResult = result;
                    baseView.hideLoading();

                    baseView.updateView(MainTransferFragment.MainTransferStart.STS002);
                }
            }, new ErrorCallBack() {
                @Override
                public void error(CustomError error) {
                    baseView.hideLoading();
                    baseView.updateView(MainTransferFragment.MainTransferStart.STS002);
                    ErrorInformation errorInformation = new ErrorInformation();
                    errorInformation.setCustomError(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("09");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                }
            });
        }


    }

    /**
     * adapterのdata有無判定
     */
    public int getTransferHistory() {
        // Returns the count copied from the adapter by the last update rather than a list; zero
        // until updateAdapter or updateTransferHistoryAdapter has run.
        return transferHistoryCount;
    }

    /**
     * adapterのdata有無判定
     */
    public int getAccountTransAdapterSize() {

        // Zero until updateAdapter or updateAccountTransferAdapter has copied the adapter's item
        // count.
        return accountTransCount;
    }

    /**
     * adapterのdata有無判定
     */
    public int getReminderAdapterSize() {
        // Unlike the other two count getters, a zero count also calls remindGone(false), the same
        // value pictureJudgment passes for an empty reminder list.
        if (reminderCount == 0) {
            baseView.remindGone(false);
        }
        return reminderCount;
    }

    /**
     * 口座振替の取引詳細画面に遷移する
     */
    public void goSetAccountTransHistoryInfo(DTOAccountTransHistoryInfo accountTransHistoryInfo) {
        // No fetch here: the tapped row itself goes to the detail screen with type "2", while
        // openTransactionDetails sends a fetched detail under a different extra key with type "1".
        Intent intent = new Intent();
        intent.setClass(baseView.getContext(), TransactionDetailsSceneActivity.class);

        intent.putExtra(IntentName.TRANSACTION_DETAILS_ACCOUNT_TRANS_HISTORY, accountTransHistoryInfo);
        intent.putExtra(IntentName.TRANSFER_TYPE_INTENT_KEY, "2");

        baseView.getContext().startActivity(intent);
        // The right-to-left transition is applied after startActivity and is repeated on most
        // forward screen moves in this class.
        baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * Returns the adapter from the last shokika call, or null if shokika has not run.
     */
    public AccountTransferAdapter getAccountTransferInfo(MainTransferFragment currentFragment) {

        return accountTransAdapter;
    }


    /**
     * 直近更新日時を取得する
     */
    public String accountTransHistoryUpdateMax() {

        // Needs accountTransferTargetResult to be set by the load chain or shokika; a null field
        // throws here.
        List<DTOAccountTransHistoryInfo> accountTransHistoryInfosList = accountTransferTargetResult.getAccountTransHistoryList();
        accountTransHistoryList = accountTransHistoryInfosList;
        // A null or empty list skips the sort, leaving sortedAccountTransHistory and
        // latestAccountTransUpdate as an earlier call left them.
        if (accountTransHistoryList != null && accountTransHistoryList.size() > 0) {
            // A copy is sorted so the list inside the result object keeps its original order.
            sortedAccountTransHistory = new ArrayList<>();
            sortedAccountTransHistory.addAll(accountTransHistoryList);
            // A raw Comparator, so the casts below are unchecked and the list must hold only
            // DTOAccountTransHistoryInfo; a null update date throws inside compareTo.
            Collections.sort(sortedAccountTransHistory, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    DTOAccountTransHistoryInfo p1 = (DTOAccountTransHistoryInfo) o1;
                    DTOAccountTransHistoryInfo p2 = (DTOAccountTransHistoryInfo) o2;
                    // Update dates are Strings, so this is lexicographic order. It matches time
                    // order only while every value shares one fixed-width format. Equal dates give
                    // 0.
                    return p1.getUpdateDate().compareTo(p2.getUpdateDate());
                }
            });

            // After the ascending sort, the loop keeps overwriting the field, so it ends with the
            // last element's date, the largest in String order; for example update strings B, A, C
            // sort to A, B, C and the field ends as C.
            for (Iterator<DTOAccountTransHistoryInfo> it = sortedAccountTransHistory.iterator(); it.hasNext(); ) {
                DTOAccountTransHistoryInfo product = it.next();
                latestAccountTransUpdate = product.getUpdateDate();
            }
        }
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.96_ログend");
        // The returned text comes from the result's account-transfer history date, not from the
        // largest update string found above, formatted by DateHelper.getDateWithE with the pattern
        // shown.
        return DateHelper.getDateWithE(accountTransferTargetResult.getAccountTransHistoryDate(), "yyyy年M月d日(E) HH:mm");
    }

    /**
     * 直近更新日時を取得する
     */
    public String transHistoryUpdateMax() {
        // Same steps as accountTransHistoryUpdateMax, applied to ownTargetAccountResult and its
        // transfer history; a null result field throws here.
        List<DTOTransHistoryList> transHistoryLists = ownTargetAccountResult.getTransHistoryList();
        transHistoryList = transHistoryLists;
        // A null or empty list skips the sort and leaves sortedTransHistory and
        // latestTransHistoryUpdate unchanged.
        if (transHistoryList != null && transHistoryList.size() > 0) {
            sortedTransHistory = new ArrayList<>();
            sortedTransHistory.addAll(transHistoryList);
            Collections.sort(sortedTransHistory, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    DTOTransHistoryList p1 = (DTOTransHistoryList) o1;
                    DTOTransHistoryList p2 = (DTOTransHistoryList) o2;
                    // Lexicographic String order. Equal update dates return 0, same as
                    // the account-transfer comparator.
                    return p1.getUpdateDate().compareTo(p2.getUpdateDate());
                }
            });

            // Ends with the last and largest update string; with a single element, that element's
            // date.
            for (Iterator<DTOTransHistoryList> it = sortedTransHistory.iterator(); it.hasNext(); ) {
                DTOTransHistoryList product = it.next();
                latestTransHistoryUpdate = product.getUpdateDate();
            }
        }
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.95_ログend");
        // Returns the result's formatted transfer history date, independent of the sorted list.
        return DateHelper.getDateWithE(ownTargetAccountResult.getTransHistoryDate(), "yyyy年M月d日(E) HH:mm");
    }

    /**
     * Refreshes all three adapters from the stored fields; needs shokika to have built the
     * adapters and reminders to be non-null, since the loop below reads it directly.
     */
    public void updateAdapter() {

        transHistoryAdapter.updateData(ownTargetAccountResult);
        // The count is read after updateData so it reflects the new result.
        transferHistoryCount = transHistoryAdapter.getItemCount();
        transHistoryAdapter.notifyDataSetChanged();
        // An empty list calls transferHistoryGone(false), as pictureJudgment does; a non-empty
        // list leaves the section as it was, since true is not passed here.
        if (ownTargetAccountResult == null || ownTargetAccountResult.getTransHistoryList().size() == 0) {
            baseView.transferHistoryGone(false);
        }
        accountTransAdapter.updateData(accountTransferTargetResult);
        accountTransCount = accountTransAdapter.getItemCount();
        accountTransAdapter.notifyDataSetChanged();
        if (accountTransferTargetResult == null || accountTransferTargetResult.getAccountTransHistoryList().size() == 0) {
            baseView.transAccountTransGone(false);
        }
        // Reminders are filtered again against the current time, so one whose notification day has
        // passed since loadReminders ran is left out of the adapter while the reminders field
        // still holds it; the remindGone check below looks at the field, not at reminderCount.
        List<DTOReminder> reminderArrayList = new ArrayList<>();
        for (DTOReminder reminder : reminders) {
            if (DateHelper.dateCompare(
                    reminder.getNextNotificationDate(),
                    new Date(),
                    DateHelper.CompareAccuracy.day) != -1) {
                reminderArrayList.add(reminder);
            }
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.60_ログend");

        }
        reminderAdapter.updateList(reminderArrayList);
        // Counts the filtered list handed to the adapter, so it can be smaller than
        // reminders.size().
        reminderCount = reminderAdapter.getItemCount();
        reminderAdapter.notifyDataSetChanged();
        if (reminders == null || reminders.size() == 0) {
            baseView.remindGone(false);
        }
    }

    /**
     * 振込・振替LISTデータ更新
     */
    public void updateTransferHistoryAdapter(DTOGetOwnTargetAccountResult ownTargetAccountResult) {

        // Uses the argument, not the field; ownTargetAccountResult keeps its old value, so later
        // calls to pictureJudgment or transHistoryUpdateMax still read the stored result.
        transHistoryAdapter.updateData(ownTargetAccountResult);
        transferHistoryCount = transHistoryAdapter.getItemCount();
        transHistoryAdapter.notifyDataSetChanged();
        if (ownTargetAccountResult == null || ownTargetAccountResult.getTransHistoryList().size() == 0) {
            baseView.transferHistoryGone(false);
        }
    }

    /**
     * 口座振替依頼(ソリューション)データ更新
     */
    public void updateAccountTransferAdapter(DTOAccountTransferTargetResult accountTransferTargetResult) {

        // Works from the argument only; the accountTransferTargetResult field is left as it was.
        accountTransAdapter.updateData(accountTransferTargetResult);
        accountTransCount = accountTransAdapter.getItemCount();
        accountTransAdapter.notifyDataSetChanged();
        if (accountTransferTargetResult == null || accountTransferTargetResult.getAccountTransHistoryList().size() == 0) {
            baseView.transAccountTransGone(false);

        }
    }

    /**
     * リマインダーデータ更新
     */
    public void updateReminderAdapter(List<DTOReminder> reminders) {
        // Replaces the contents of the existing reminders list instead of assigning a new one, so
        // code that holds this list object sees the new items; reminders must be non-null, which
        // shokika ensures.
        this.reminders.clear();
        this.reminders.addAll(reminders);
        reminderAdapter.updateList(reminders);
        reminderCount = reminderAdapter.getItemCount();
        reminderAdapter.notifyDataSetChanged();
        // No date filter is applied here, unlike updateAdapter, so the caller's list reaches the
        // adapter exactly as given.
        if (reminders.size() == 0) {
            baseView.remindGone(false);
        }
    }

    /**
     * 見るパターンをチェックする
     */
    public void pictureJudgment() {

        // 振込・振替LIST
        List<DTOTransHistoryList> transHistoryLists = ownTargetAccountResult.getTransHistoryList();
        // Needs both result fields to be non-null; a null list inside either result, or a null
        // reminders field, is treated like an empty one. Each section gets true when its list has
        // items and false otherwise.
        transHistoryList = transHistoryLists;
        if (transHistoryList != null) {
            if (transHistoryList.size() > 0) {
                baseView.transferHistoryGone(true);
            } else {
                baseView.transferHistoryGone(false);
            }
        } else {
            baseView.transferHistoryGone(false);
        }


        // 口座振替依頼(ソリューション)LIST
        List<DTOAccountTransHistoryInfo> accountTransHistoryInfos = accountTransferTargetResult.getAccountTransHistoryList();
        accountTransHistoryList = accountTransHistoryInfos;
        if (accountTransHistoryList != null) {
            if (accountTransHistoryList.size() > 0) {
                baseView.transAccountTransGone(true);
            } else {
                baseView.transAccountTransGone(false);
            }
        } else {
            baseView.transAccountTransGone(false);

        }


        // リマインダーLIST
        if (reminders != null) {
            if (reminders.size() > 0) {
                baseView.remindGone(true);
            } else {
                baseView.remindGone(false);
            }

        } else {
            baseView.remindGone(false);
        }

    }


    /**
     * 部品データ初期化
     */
    public void shokika(int remindNum) {
        // Fills each null field with an empty list or DTO so the adapters below never receive
        // null; fields that are already set are kept as they are.
        if (transHistoryList == null) {
            transHistoryList = new ArrayList<DTOTransHistoryList>();
        }
        if (accountTransHistoryList == null) {
            accountTransHistoryList = new ArrayList<DTOAccountTransHistoryInfo>();
        }
        if (reminders == null) {
            reminders = new ArrayList<DTOReminder>();
        }
        if (ownTargetAccountResult == null) {
            ownTargetAccountResult = new DTOGetOwnTargetAccountResult();
        }
        if (accountTransferTargetResult == null) {
            accountTransferTargetResult = new DTOAccountTransferTargetResult();
        }

        // New adapters are built on every call and the earlier ones are dropped along with their
        // placeholder state, so the fragment has to take them again through the getters after each
        // call.
        transHistoryAdapter = new RecyclerAdapter(baseView.getContext(), ownTargetAccountResult);
        accountTransAdapter = new AccountTransferAdapter(baseView.getContext(), accountTransferTargetResult);
        reminderAdapter = new ReminderAdapter(baseView.getContext(), reminders);
    }

    /**
     * Returns the adapter from the last shokika call, or null before it.
     */
    public RecyclerAdapter getTransHistory(MainTransferFragment currentFragment) {
        return transHistoryAdapter;
    }

    /**
     * Only returns the reminder adapter; despite its name it reads no data.
     */
    public ReminderAdapter selectReminderData(MainTransferFragment currentFragment) {
        return reminderAdapter;
    }

    /**
     * 振込・振替LISTの項目を押し、取引詳細画面に遷移する
     **/
    public void goSetTransferHistory(DTOTransHistoryList transHistoryInfo) {

        // 取引履歴詳細の取得
        baseView.showLoading();

        // Reset before the fetch so a failed fetch leaves an empty DTO here rather than the detail
        // of an earlier row.
        transHistoryDetail = new DTOTransHistoryDetailResult();
        // The row's transNo, together with customerId, selects which detail is fetched.
        String transNo = transHistoryInfo.getTransNo();

        new MHTransferLogUseCaseImpl(transferDataSource.repository).getTransHistoryDetail(transNo, customerId,
                new DataCallBack<DTOTransHistoryDetailResult>() {
                    @Override
                    public void success(DTOTransHistoryDetailResult result) {

                        baseView.hideLoading();
                        // Stored before openTransactionDetails is called, because that method
                        // reads the field rather than taking the result as an argument.
                        transHistoryDetail = result;
                        openTransactionDetails();
                    }
                }, new ErrorCallBack() {
                    @Override
                    public void error(CustomError error) {

                        baseView.hideLoading();
                        ErrorInformation errorInformation = new ErrorInformation();
                        errorInformation.setCustomError(error);
                        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        errorInformation.setFrameId("09");
                        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", errorInformation);
                        baseView.startActivity(intent);
                    }
                });
    }

    /**
     * 取引詳細の画面に遷移する(振込)
     */
    public final void openTransactionDetails() {

        // Depends on goSetTransferHistory having stored transHistoryDetail; called on its own it
        // sends whatever the field currently holds.
        Intent intent = new Intent();
        intent.setClass(baseView.getContext(), TransactionDetailsSceneActivity.class);
        intent.putExtra(IntentName.TRANSACTION_DETAILS_TRANS_HISTORY_DETAIL, transHistoryDetail);
        intent.putExtra(IntentName.TRANSFER_TYPE_INTENT_KEY, "1");
        baseView.getContext().startActivity(intent);
        baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * リマインダーお押し
     */
    public void goSetRemider(DTOReminder dto) {
        // The tapped reminder goes straight to the reminder transfer screen, with no fetch and no
        // loader.
        Intent intent = new Intent();
        intent.setClass(baseView.getContext(), TransferFromReminderSceneActivity.class);
        intent.putExtra(IntentName.REMINDER_SCENE_INTENT_DTO, dto);
        baseView.getContext().startActivity(intent);
        baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * 振込先一覧画面に遷移する
     */
    public void transListButtonOnclick() {

        // 自己口座取得
        baseView.showLoading();

        // Reads GlobalVariable.customerId rather than the field set by getDb, so the ID is
        // whatever that global holds when the button is tapped.
        new MHRegisteredTransferUseCaseImpl(transferDataSource.repository).getOwnTargetAccount(GlobalVariable.customerId, new DataCallBack<DTOGetOwnTargetAccountResult>() {
            @Override
            public void success(DTOGetOwnTargetAccountResult result) {

                baseView.hideLoading();
                // At least one entry in getAccountToList opens the receivers list with the whole
                // result; an empty list opens the error screen with business error "018" and frame
                // ID "0L" instead of "09", and a null list throws here.
                if (result.getAccountToList().size() > 0) {
                    Intent intent = new Intent(baseView.getContext(), ReceiversListSceneActivity.class);
                    intent.putExtra(IntentName.RECEIVERS_LIST_SCENE_DTO, result);
                    baseView.startActivity(intent);
                    baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                } else {
                    // 振込先が無い場合、エラー画面を出す
                    ErrorInformation errorInformation = CommonHelper
                            .errorInformationOf(CustomErrorFactory.getBusinessError(baseView.requireContext(), "018", null));
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("0L");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                }
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                baseView.hideLoading();
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("09");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            }
        });
    }

    /**
     * SSOで取得したURLをブラウザで開く(振込限度額の変更)
     */
    public void transHenKoButtonOnclick(String type) {

        baseView.showLoading();

        // The type argument goes to callSSO unchanged; on success the Firebase event is sent, then
        // the returned URI opens through an ACTION_VIEW intent, so whichever app the device
        // resolves for that URI handles it.
        new MHSSOLoginUseCaseImpl(transferDataSource.repository).callSSO(type,
                new DataCallBack<DTOSSOResult>() {
                    @Override
                    public void success(DTOSSOResult result) {
                        baseView.hideLoading();
                        sendFirebaseEvent(FirebaseHelper.EventID.ChangeTransferMaxLNK);
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(result.getUri()));
                        intent.setAction(Intent.ACTION_VIEW);
                        baseView.startActivity(intent);
                    }
                }, new ErrorCallBack() {
                    @Override
                    public void error(CustomError error) {
                        baseView.hideLoading();
                        LogHelper.e("-----:イベント6", "振込限度額の変更");
                        ErrorInformation errorInformation = new ErrorInformation();
                        errorInformation.setCustomError(error);
                        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        errorInformation.setFrameId("09");
                        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", errorInformation);
                        baseView.startActivity(intent);
                    }
                });
    }

    /**
     * 振替入力画面に遷移する
     */
    public void furiKaeButtonOnclick() {

        // 振替対象口座取得
        baseView.showLoading();

        // Fetches the transfer target through the touch-transfer use case rather than reusing
        // accountTransferTargetResult, so the entry screen receives the new result each time.
        new MHTouchTransferUseCaseImpl(transferDataSource.repository).getAccountTransferTarget(GlobalVariable.customerId,
                new DataCallBack<DTOAccountTransferTargetResult>() {
                    @Override
                    public void success(DTOAccountTransferTargetResult result) {
                        baseView.hideLoading();

                        Intent intent = new Intent(baseView.getContext(), TransferDetailsEntrySceneActivity.class);
                        // Type "3" and the result travel under separate keys; the result key is a
                        // plain string literal, so the entry screen has to read that same literal.
                        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TYPE, "3");
                        intent.putExtra("ACCOUNT_TRANSFER_TARGET_RESULT", result);

                        baseView.startActivity(intent);
                        baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                    }
                }, new ErrorCallBack() {
                    @Override
                    public void error(CustomError error) {

                        baseView.hideLoading();
                        ErrorInformation errorInformation = new ErrorInformation();
                        errorInformation.setCustomError(error);
                        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        errorInformation.setFrameId("09");
                        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", errorInformation);
                        baseView.startActivity(intent);
                    }
                });
    }

    /**
     * 振込先選択画面に遷移する
     */
    public void furiKomiButtonOnclick() {

        // 自己口座取得
        baseView.showLoading();

        // Same own-account fetch as transListButtonOnclick, but any result, including one with an
        // empty account list, opens SelectPayeeSceneActivity.
        new MHRegisteredTransferUseCaseImpl(transferDataSource.repository).getOwnTargetAccount(GlobalVariable.customerId,
                new DataCallBack<DTOGetOwnTargetAccountResult>() {
                    @Override
                    public void success(DTOGetOwnTargetAccountResult result) {
                        baseView.hideLoading();

                        Intent intent = new Intent(baseView.getContext(), SelectPayeeSceneActivity.class);
                        // The extra key is a string literal rather than an IntentName constant, so
                        // the payee screen must read the same literal.
                        intent.putExtra("OWN_TARGET_ACCOUNT_RESULT", result);
                        baseView.startActivity(intent);
                        baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                    }
                }, new ErrorCallBack() {
                    @Override
                    public void error(CustomError error) {

                        baseView.hideLoading();
                        ErrorInformation errorInformation = new ErrorInformation();
                        errorInformation.setCustomError(error);
                        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        errorInformation.setFrameId("09");
                        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", errorInformation);
                        baseView.startActivity(intent);
                    }
                });
    }

    /**
     * SSOで取得したURLをブラウザで開く
     * 税金・公共料金のお支払い
     */
    public void zeiKinButtonOnclick(String currentUrl) {

        baseView.showLoading();

        // currentUrl is passed to callSSO as its only input; the flow matches
        // transHenKoButtonOnclick apart from the Firebase event sent and the text logged on
        // failure.
        new MHSSOLoginUseCaseImpl(transferDataSource.repository).callSSO(currentUrl,
                new DataCallBack<DTOSSOResult>() {
                    @Override
                    public void success(DTOSSOResult result) {

                        baseView.hideLoading();
                        sendFirebaseEvent(FirebaseHelper.EventID.PaymentTaxesUtilitiesLNK);
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(result.getUri()));
                        intent.setAction(Intent.ACTION_VIEW);
                        baseView.startActivity(intent);
                    }
                }, new ErrorCallBack() {
                    @Override
                    public void error(CustomError error) {

                        baseView.hideLoading();
                        LogHelper.e("-----:イベント4", "税金・公共料金のお支払い");
                        ErrorInformation errorInformation = new ErrorInformation();
                        errorInformation.setCustomError(error);
                        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        errorInformation.setFrameId("09");
                        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", errorInformation);
                        baseView.startActivity(intent);
                    }
                });
    }

    /**
     * 新規リマインダーを作成する
     */
    public void createReminderSceneButtonOnclick() {
        baseView.showLoading();
        // Uses the customerId field, so getDb must have run; the result goes to the fragment's
        // moveToCreateReminder rather than to this class's moveToCreateReminderScene.
        new MHReminderUseCaseImpl(transferDataSource.repository).getEditPtOwnTargetAccount(customerId,
                new DataCallBack<DTOPtOwnTargetAccountInfoResult>() {
                    @Override
                    public void success(DTOPtOwnTargetAccountInfoResult result) {
                        baseView.hideLoading();

                        baseView.moveToCreateReminder(result);

                    }
                }, new ErrorCallBack() {
                    @Override
                    public void error(CustomError error) {

                        baseView.hideLoading();
                        ErrorInformation errorInformation = new ErrorInformation();
                        errorInformation.setCustomError(error);
                        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        errorInformation.setFrameId("09");
                        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", errorInformation);
                        baseView.startActivity(intent);
                    }
                });
    }


    public void moveToCreateReminderScene(DTOPtOwnTargetAccountInfoResult target) {
        // Opens the reminder creation screen with the given target account DTO and type "1"; it
        // does no fetch, so the caller supplies the data.
        Intent intent = new Intent();
        intent.setClass(baseView.getContext(), CreateReminderSceneActivity.class);
        intent.putExtra(IntentName.REMINDER_SCENE_INTENT_TARGET_ACCOUNT_DTO, target);
        intent.putExtra(IntentName.CREATE_REMINDER_SCENE_TYPE_KEY, "1");
        baseView.getContext().startActivity(intent);
        baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * リマインダーLICHIRANお押し
     */
    public void mReminderListIchiRanButtonOnclick() {

        Intent intent = new Intent();
        intent.setClass(baseView.getContext(), ReminderSceneActivity.class);
        // Rebuilds the list with the same day-accuracy filter as filterUpcomingReminders, but with
        // a new Date taken for each reminder; reminders must be non-null.
        List<DTOReminder> list = new ArrayList<>();
        for (DTOReminder reminder : reminders) {

            if (DateHelper.dateCompare(
                    reminder.getNextNotificationDate(),
                    new Date(),
                    DateHelper.CompareAccuracy.day) != -1) { list.add(reminder); }
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.61_ログend");

        }

        // The cast holds because the list was created as an ArrayList, and it makes the call match
        // putExtra's Serializable overload, since List itself is not Serializable.
        intent.putExtra(IntentName.REMINDER_SCENE_INTENT_LIST_DTO, (ArrayList<DTOReminder>) list);
        baseView.getContext().startActivity(intent);
        baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * 口座振替 ICHIRAN お押し
     */
    public void mAccountTransferListIchiRanButtonOnclick() {

        // Shares loadTransferHistoryList with the transfer history button and differs only in
        // passing type "3" to the next screen.
        loadTransferHistoryList("3");
    }


    /**
     * 振込履歴画面に遷移する
     */
    public final void loadTransferHistoryList(final String type) {

        baseView.showLoading();

        // Fetches the transfer target data again on every tap and hands it, with the caller's
        // type, to TransferHistorySceneActivity; the result fields held here are not used.
        new MHTransferLogUseCaseImpl(transferDataSource.repository).getTransferTarget(customerId,
                new DataCallBack<DTOTransferTargetResult>() {
                    @Override
                    public void success(DTOTransferTargetResult result) {
                        baseView.hideLoading();

                        Intent intent = new Intent();
                        intent.setClass(baseView.getContext(), TransferHistorySceneActivity.class);
                        intent.putExtra(IntentName.TRANSFER_HISTORY_SCENE_INTENT_DTO, result);
                        intent.putExtra(IntentName.TRANSFER_HISTORY_SCENE_TYPE_KEY, type);
                        baseView.getContext().startActivity(intent);
                        baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                    }
                }, new ErrorCallBack() {
                    @Override
                    public void error(CustomError error) {

                        baseView.hideLoading();
                        baseView.hideLoading();
                        ErrorInformation errorInformation = new ErrorInformation();
                        errorInformation.setCustomError(error);
                        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        errorInformation.setFrameId("09");
                        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", errorInformation);
                        baseView.startActivity(intent);
                    }
                });
    }


    /**
     * 振込・振替ICHIRANお押し
     */
    public void mtransferHistoryListIchiRanButtonOnclick() {

        // Type "2" here, against "3" from the account-transfer button.
        loadTransferHistoryList("2");
    }

    /**
     * refresh　worker
     */
    public void refreshWorker() {
        ((LaunchWorker) baseView.getActivity().getApplication()).fetchBadgeNumber(String.valueOf(customerId), result -> {
            // Same badge fetch as refreshBadgeThenUpdate, but success only saves and shows the
            // count and starts no load; the error path hides the loader and opens the error screen
            // without calling updateView.
            SharedPreferencesHelper.saveData(baseView.getContext(),
                    "BADGE_NUMBER_TRANSFER", result.intValue());
            baseView.reSetBadgeNumber(result);
        }, error -> {
            baseView.hideLoading();
            LogHelper.d("-----fetchImportantBadgeNumber->fetchImportantBadgeNumber", "");

            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("09");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }


    /**
     * mBACK
     */
    public void mBack() {
        // Needs the adapters built by shokika. Each adapter refills its placeholders and then gets
        // a new Broccoli instance; the reminder adapter's field is named shimmerTransfer rather
        // than shimmer.
        transHistoryAdapter.fillPlaceholders();
        transHistoryAdapter.shimmer = new Broccoli();
        accountTransAdapter.fillPlaceholders();
        accountTransAdapter.shimmer = new Broccoli();
        reminderAdapter.fillPlaceholders();
        reminderAdapter.shimmerTransfer = new Broccoli();
    }
}
