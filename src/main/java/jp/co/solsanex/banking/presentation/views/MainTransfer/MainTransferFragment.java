/*
 * A transfer screen fragment: it inflates its layout, binds views in initView, and sends taps to a
 * MainTransferPresenter. On start, or when shown again after being hidden, it reads
 * GlobalVariable.customerId and runs showStart. STS004 has the presenter build the adapters for
 * the history, account-transfer and reminder lists and resets each section's visibility. STS002
 * applies presenter data: it sets layout managers and the last-update labels. Loading indicators,
 * the badge count and the status bar colour go to the host activity through
 * MaintransfetHitoryListener, which is bound in onAttach and cleared in onDetach.
 */
package jp.co.solsanex.banking.presentation.views.MainTransfer;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Serializable;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOPtOwnTargetAccountInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.UrlSchemeHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import me.samlss.broccoli.Broccoli;

import org.jetbrains.annotations.NotNull;

import unnamed.AccountTransferAdapter;
import unnamed.AccountTransferClickListener;
import unnamed.ReminderAdapter;
import unnamed.ReminderClickListener;
import unnamed.RecyclerAdapter;
import unnamed.TransferHistoryItemClickListener;

/**
 * Handles its own view clicks in onClick and implements BaseView so the presenter can ask for
 * loading indicators.
 */
public class MainTransferFragment extends Fragment implements View.OnClickListener, BaseView {

    /**
     * Set from getContext() in onCreateView and used there to reach the application object and the
     * notification service.
     */
    public Context context;

    public LinearLayout furiKomiLayout;
    public LinearLayout furiKaeLayout;
    public LinearLayout zeiKinLayout;

    public TextView badgeText;
    public TextView transferHistoryText;
    public TextView transferHistoryImg;
    public TextView accountTransferText;
    public TextView accountTransferImg;
    public TextView reminderText;
    public TextView reminderImg;
    public TextView badgeNum;
    /**
     * The application object cast to LaunchWorker; both Firebase send methods take the analytics
     * instance from it, so it must be set in onCreateView before onResume logs the screen view.
     */
    public LaunchWorker mLaunchWorker;

    public LinearLayout transHenkoLayout;
    public LinearLayout transListLayout;

    public LinearLayout reminderListLayout;
    public LinearLayout transferHistoryListLayout;
    public LinearLayout accountTransferListLayout;

    public LinearLayout transferHistoryNoLayout;
    public LinearLayout reminderNoLayout;
    public LinearLayout accountTransferNoLayout;

    public View rootView;
    public TextView transHistoryUpdateMaxText;
    public TextView accountTransUpdateMaxText;

    /**
     * Created lazily in initView only when null, so a recreated view keeps the same presenter and
     * its state.
     */
    public MainTransferPresenter presenter;
    public RecyclerAdapter transferHistoryAdapter;
    public RecyclerView transferHistoryList;
    public AccountTransferAdapter accountTransferAdapter;
    public RecyclerView accountTransferList;
    public ReminderAdapter reminderAdapter;
    public RecyclerView reminderList;
    /**
     * Its placeholders are removed on the first STS002 pass, and the field is nulled so later
     * passes skip the removal.
     */
    @Nullable
    public Broccoli placeholder;
    /**
     * Copied from GlobalVariable.customerId in onStart and onHiddenChanged; zero selects STS001,
     * and any other value selects STS004 and is passed to presenter.shokika and presenter.getDb.
     */
    public int customerId;

    public NestedScrollView scrollView;

    public ConstraintLayout createReminderLayout;
    /**
     * Non-null only while attached to a context that implements the interface; the loading methods
     * check for null, but onStart, onHiddenChanged and reSetBadgeNumber call it directly.
     */
    public MaintransfetHitoryListener listener;
    /**
     * Callbacks the host activity implements so this fragment can drive activity-wide loading,
     * badge and status bar state.
     */
    public interface MaintransfetHitoryListener {
        void showActivityLoading();
        void hideActivityLoading();
        void showActivityLoading(int visibility);
        void setBudgeNumber(int num);
        void setActivityStatusBarColor(int idx, boolean status);
    }

    /**
     * MainTransferfragment起動時
     */
    public enum MainTransferStart {
        STS001,
        STS002,
        STS003,
        STS004
    }

    /**
     * Updated at the start of every showStart call, including for STS001 and STS003, which the
     * switch otherwise ignores.
     */
    @NotNull
    public MainTransferStart currentStart = MainTransferStart.STS001;

    /**
     * Records the start state and then updates the screen for it; STS001, STS003 and any other
     * value fall to the default branch and change no views.
     */
    public final void showStart(MainTransferStart start) {
        currentStart = start;

        switch (start) {
            case STS002:
                // Returns the scroll position to the top before the lists are relaid out.
                scrollView.scrollTo(0,0);
                if (placeholder != null) {
                    placeholder.removeAllPlaceholders();
                    placeholder = null;
                }
                // Runs before the span counts are read from the presenter on the next lines.
                presenter.updateAdapter();
                transferHistoryList.setLayoutManager(new LinearLayoutManager(getContext()));
                // Span count equals the presenter's item count and orientation is horizontal, so
                // each item gets its own row; with 3 items the list shows 3 rows stacked in one
                // column.
                accountTransferList.setLayoutManager(new StaggeredGridLayoutManager(presenter.getAccountTransAdapterSize(), RecyclerView.HORIZONTAL));
                reminderList.setLayoutManager(new StaggeredGridLayoutManager(presenter.getReminderAdapterSize(), RecyclerView.HORIZONTAL));
                presenter.pictureJudgment();

                /**
                 * 振込履歴項目の最終更新日付表示文字設定
                 **/
                if (!"".equals(presenter.transHistoryUpdateMax()) && presenter.transHistoryUpdateMax() != null) {
                    // A date is present, so the section label and image switch to their populated
                    // form, which STS004 had reset to the plain background.
                    transHistoryUpdateMaxText.setText(getString(R.string.MainTransfer_label32, presenter.transHistoryUpdateMax()));
                    transferHistoryText.setText(R.string.MainTransfer_label24);
                    transferHistoryImg.setBackgroundResource(R.mipmap.ic_maintransfer_s);
                } else {
                    transHistoryUpdateMaxText.setText("");
                }

                /**
                 * 振替先登録一覧項目の最終更新日付表示文字設定
                 **/
                if (!"".equals(presenter.accountTransHistoryUpdateMax()) && presenter.accountTransHistoryUpdateMax() != null) {
                    accountTransUpdateMaxText.setText(getString(R.string.MainTransfer_label32, presenter.accountTransHistoryUpdateMax()));
                    accountTransferText.setText(R.string.MainTransfer_label26);
                    accountTransferImg.setBackgroundResource(R.mipmap.ic_maintransfer_s);
                } else {
                    accountTransUpdateMaxText.setText("");
                }
                // The reminder header changes only when there is at least one reminder; with zero
                // it keeps whatever text and background it had.
                if (presenter.getReminderAdapterSize() != 0) {
                    reminderText.setText(R.string.MainTransfer_label28);
                    reminderImg.setBackgroundResource(R.mipmap.ic_maintransfer_s);
                }
                break;
            case STS004:
                // These two presenter calls run before any adapter is requested for this customer.
                presenter.shokika(customerId);
                presenter.mBack();

                // Each adapter comes from the presenter with this fragment passed in, and is bound
                // together with its click listener, which also receives this fragment.
                transferHistoryAdapter = presenter.getTransHistory(MainTransferFragment.this);
                transferHistoryList.setLayoutManager(new LinearLayoutManager(getContext()));
                transferHistoryList.setAdapter(transferHistoryAdapter);
                transferHistoryAdapter.setTransferHistoryOnItemClickListener(new TransferHistoryItemClickListener(this));

                accountTransferAdapter = presenter.getAccountTransferInfo(MainTransferFragment.this);
                // Span count is taken from the adapter's item count at creation, giving one row
                // per item in the horizontal grid.
                accountTransferList.setLayoutManager(new StaggeredGridLayoutManager(
                        accountTransferAdapter.getItemCount(),RecyclerView.HORIZONTAL));
                accountTransferList.setAdapter(accountTransferAdapter);

                accountTransferAdapter.setTransferHistoryOnItemClickListener(new AccountTransferClickListener(this));

                reminderAdapter = presenter.selectReminderData(MainTransferFragment.this);
                reminderList.setLayoutManager(new StaggeredGridLayoutManager(
                        reminderAdapter.getItemCount(), RecyclerView.HORIZONTAL));
                reminderList.setAdapter(reminderAdapter);
                reminderAdapter.setmReminderListDto(new ReminderClickListener(MainTransferFragment.this));
                // Called after all three adapters are attached to their lists.
                presenter.getDb(customerId);
                //リマインダーEmpty Hidden
                reminderListLayout.setVisibility(View.GONE);
                reminderNoLayout.setVisibility(View.GONE);
                reminderList.setVisibility(View.VISIBLE);

                accountTransferListLayout.setVisibility(View.GONE);
                transferHistoryList.setVisibility(View.VISIBLE);
                transferHistoryNoLayout.setVisibility(View.GONE);
                transferHistoryImg.setBackgroundResource(R.color.colorBackground);

                transferHistoryListLayout.setVisibility(View.GONE);
                accountTransferList.setVisibility(View.VISIBLE);
                accountTransferNoLayout.setVisibility(View.GONE);
                accountTransferImg.setBackgroundResource(R.color.colorBackground);
                break;
            default:
                break;
        }
    }

    /**
     * Read-only access to the last state passed to showStart.
     */
    @NotNull
    public MainTransferStart getMmainTransferStart() { return currentStart; }

    /**
     * Entry point for outside callers; it behaves exactly like showStart.
     */
    public void updateView(MainTransferStart start) {
        showStart(start);
    }

    @Override
    public void initView() {

        if (presenter == null) {
            presenter = new MainTransferPresenter();
            presenter.initView(this);
        }
        scrollView = rootView.findViewById(R.id.mainTransferScrollView);
        badgeText = rootView.findViewById(R.id.konShuFlg);

        transferHistoryNoLayout = rootView.findViewById(R.id.transHistorylistsNo);
        accountTransferNoLayout = rootView.findViewById(R.id.transAccountTransNo);
        reminderNoLayout = rootView.findViewById(R.id.reminderNo);

        accountTransferList = rootView.findViewById(R.id.transAccountTrans);
        reminderList = rootView.findViewById(R.id.reminder);
        transferHistoryList = rootView.findViewById(R.id.transHistory);

        furiKomiLayout = rootView.findViewById(R.id.furiKomi);
        furiKaeLayout = rootView.findViewById(R.id.furiKae);
        zeiKinLayout = rootView.findViewById(R.id.zeiKin);

        transferHistoryListLayout = rootView.findViewById(R.id.transferHistoryListIchiRan);
        accountTransferListLayout = rootView.findViewById(R.id.AccountTransferListIchiRan);
        reminderListLayout = rootView.findViewById(R.id.mReminderListIchiRan);
        transferHistoryText = rootView.findViewById(R.id.transferHistoryListIchiRanText);
        transferHistoryImg = rootView.findViewById(R.id.transferHistoryListIchiRanImg);
        accountTransferText = rootView.findViewById(R.id.AccountTransferListIchiRanText);
        accountTransferImg = rootView.findViewById(R.id.AccountTransferListIchiRanImg);
        reminderText = rootView.findViewById(R.id.reminderRanText);
        reminderImg = rootView.findViewById(R.id.reminderRanImg);

        transHenkoLayout = rootView.findViewById(R.id.transHenKo);
        transListLayout = rootView.findViewById(R.id.transList);
        createReminderLayout = rootView.findViewById(R.id.createReminderScene);
        badgeNum = rootView.findViewById(R.id.konShuNum);
        LinearLayout reminder_Link = rootView.findViewById(R.id.reminder_Link);
        transHistoryUpdateMaxText = rootView.findViewById(R.id.transHistoryUpdateMax);
        accountTransUpdateMaxText = rootView.findViewById(R.id.accountTransHistoryUpdateMax);

        // All clickable sections share this fragment as their listener, so onClick dispatches on
        // the view id.
        badgeText.setOnClickListener(this);
        furiKomiLayout.setOnClickListener(MainTransferFragment.this);
        furiKaeLayout.setOnClickListener(MainTransferFragment.this);
        zeiKinLayout.setOnClickListener(MainTransferFragment.this);

        transListLayout.setOnClickListener(MainTransferFragment.this);
        createReminderLayout.setOnClickListener(MainTransferFragment.this);
        transHenkoLayout.setOnClickListener(MainTransferFragment.this);

        transferHistoryListLayout.setOnClickListener(MainTransferFragment.this);
        accountTransferListLayout.setOnClickListener(MainTransferFragment.this);
        reminderListLayout.setOnClickListener(MainTransferFragment.this);

    }

    /**
     * Forwards the chosen own-account result to the presenter, which handles the move to the
     * reminder creation screen.
     */
    public void moveToCreateReminder(DTOPtOwnTargetAccountInfoResult ownAccountDto) {
        presenter.moveToCreateReminderScene(ownAccountDto);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // A host that doesn't implement the callback interface leaves listener null.
        if (context instanceof MaintransfetHitoryListener) {
            listener = (MaintransfetHitoryListener) context;
        }
    }
     @Override
     public void onDetach() {
         super.onDetach();
         listener = null;
     }

    @Override
    public void onClick(View v) {

        // Returns early when CheckClickHelper flags a repeated tap, so a quick double tap starts
        // at most one action.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }

        // Taps on ids not listed here, such as the reminder list items, are ignored by this
        // switch.
        switch (v.getId()) {
            case R.id.transferHistoryListIchiRan:
                // The history and account-transfer list headers log through UrlSchemeHelper before
                // the presenter call; the reminder header doesn't.
                UrlSchemeHelper.otpLog(5);
                presenter.mtransferHistoryListIchiRanButtonOnclick();
                break;
            case R.id.AccountTransferListIchiRan:
                UrlSchemeHelper.otpLog(5);
                presenter.mAccountTransferListIchiRanButtonOnclick();
                break;
            case R.id.mReminderListIchiRan:
                presenter.mReminderListIchiRanButtonOnclick();
                break;
            case R.id.transList:
                presenter.transListButtonOnclick();
                break;
            case R.id.transHenKo:
                // Passes a fixed string argument to the presenter, as zeiKin below does with its
                // own value.
                presenter.transHenKoButtonOnclick("6");
                break;
            case R.id.furiKomi:
                // The analytics event is logged before the presenter acts, so it's recorded even
                // if that action later fails.
                sendFirebaseEvent(FirebaseHelper.EventID.TransferRegisteredBTN);
                presenter.furiKomiButtonOnclick();
                break;
            case R.id.furiKae:
                sendFirebaseEvent(FirebaseHelper.EventID.TransferMyselfBTN);
                presenter.furiKaeButtonOnclick();
                break;
            case R.id.zeiKin:
                presenter.zeiKinButtonOnclick("20");
                break;
            case R.id.createReminderScene:
                presenter.createReminderSceneButtonOnclick();
                break;
            default:
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.activity_maintransfer_scene,container,false);
        context = getContext();
        initView();
        // The application object must be a LaunchWorker, or this cast throws ClassCastException;
        // the static notification manager is then set for every user of LaunchWorker.
        mLaunchWorker = (LaunchWorker) context.getApplicationContext();
        LaunchWorker.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            scrollView.scrollTo(0,0);
            listener.setActivityStatusBarColor(R.color.colorBackground,false);
            customerId = GlobalVariable.customerId;
            if (customerId == 0) {
                showStart(MainTransferStart.STS001);
            } else {
                showStart(MainTransferStart.STS004);
            }
        }
    }

    @Override
    public void onStart() {

        super.onStart();

        // A hidden fragment skips the refresh here; onHiddenChanged does it once the fragment is
        // shown.
        if (!isHidden()) {
            customerId = GlobalVariable.customerId;
            if (customerId == 0) {
                //ログインされていない場合
                showStart(MainTransferStart.STS001);
            } else {
                //ログインされている場合
                showStart(MainTransferStart.STS004);
            }
            // Runs after showStart has picked the start state for the current customer.
            presenter.refreshWorker();
            listener.setActivityStatusBarColor(R.color.colorBackground,false);
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, including returns from other screens, using this
        // class's simple name as the screen class.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.MainTransferScene, MainTransferFragment.class.getSimpleName());
    }

    public void reload() {

    }

    /**
     * true shows the header and list and hides the empty layout. false hides the header and list,
     * clears the header text and shows the empty layout. The header image goes back to the plain
     * background in both cases.
     */
    public void transferHistoryGone(Boolean visibility) {
        if (visibility) {
            transferHistoryListLayout.setVisibility(View.VISIBLE);
            transferHistoryList.setVisibility(View.VISIBLE);
            transferHistoryNoLayout.setVisibility(View.GONE);
            transferHistoryImg.setBackgroundResource(R.color.colorBackground);
        } else {
            transferHistoryListLayout.setVisibility(View.GONE);
            transferHistoryList.setVisibility(View.GONE);
            transferHistoryText.setText("");
            transferHistoryImg.setBackgroundResource(R.color.colorBackground);
            transferHistoryNoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern as transferHistoryGone, applied to the account-transfer section.
     */
    public void transAccountTransGone(Boolean visibility) {
        if (visibility) {
            accountTransferListLayout.setVisibility(View.VISIBLE);
            accountTransferList.setVisibility(View.VISIBLE);
            accountTransferNoLayout.setVisibility(View.GONE);
            accountTransferImg.setBackgroundResource(R.color.colorBackground);
        } else {
            accountTransferListLayout.setVisibility(View.GONE);
            accountTransferText.setText("");
            accountTransferImg.setBackgroundResource(R.color.colorBackground);
            accountTransferList.setVisibility(View.GONE);
            accountTransferNoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true shows the header and list and hides the empty layout. false does the opposite, and also
     * clears the header text and resets its image, as the other sections do.
     */
    public void remindGone(Boolean visibility) {
        if (visibility) {
            reminderListLayout.setVisibility(View.VISIBLE);
            reminderNoLayout.setVisibility(View.GONE);
            reminderList.setVisibility(View.VISIBLE);
        } else {
            reminderListLayout.setVisibility(View.GONE);
            reminderNoLayout.setVisibility(View.VISIBLE);
            reminderList.setVisibility(View.GONE);
            reminderText.setText("");
            reminderImg.setBackgroundResource(R.color.colorBackground);
        }
    }

    /**
     * A count of 3 fills label30 with "3", sets badgeNum to "3" and shows both views; 0 hides
     * both. The count is passed to the activity either way.
     */
    public void reSetBadgeNumber(int intKonShuNum) {
        // バッジをセットする
        if (intKonShuNum != 0) {
            badgeText.setText(String.format(getResources().getString(R.string.MainTransfer_label30), String.valueOf(intKonShuNum)));
            badgeText.setVisibility(View.VISIBLE);
            badgeNum.setText(String.valueOf(intKonShuNum));
            badgeNum.setVisibility(View.VISIBLE);
        } else {
            badgeText.setVisibility(View.GONE);
            badgeNum.setVisibility(View.GONE);
        }
        listener.setBudgeNumber(intKonShuNum);
    }

    /**
     * ローディング開始
     */
    @Override
    public void showLoading() {
        // Null checks make loading requests before attach or after detach do nothing.
        if (listener != null) {
            listener.showActivityLoading();
        }
    }

    /**
     * ローディング停止
     */
    @Override
    public void hideLoading() {
        if (listener != null) {
            listener.hideActivityLoading();
        }
    }

    @Override
    public void showLoading(int visibility) {
        if (listener != null) {
            listener.showActivityLoading(visibility);
        }
    }

    @Override
    public void showErr(String errCode) {

    }

    @Override
    public void moveToNextPage(Intent intent) {

    }

    public <T extends Serializable> void updateDtoResult(T dtoResult, List<DTOReminder> reminderDto) {

    }

    /**
     * Firebase Analytics用
     */
    public void sendFirebaseEvent(FirebaseHelper.EventID eventID) {
        // The event constant's string is both the fallback item name and the key into eventMap. If
        // the map has no entry or an empty one for "TransferRegisteredBTN", ITEM_NAME is
        // "TransferRegisteredBTN".
        String itemId = eventID.toString();
        String itemName = itemId;
        String temp = FirebaseHelper.eventMap.get(itemId);
        if (temp != null && !temp.isEmpty()) {
            itemName = temp;
        }
        Bundle selectContent = new Bundle();
        selectContent.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        selectContent.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        // Every event sent through this method is logged as SELECT_CONTENT with the content type
        // "EventClick".
        selectContent.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "EventClick");
        mLaunchWorker.getmFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selectContent);
        //ログ
        LogHelper.d("-----Firebase-----", "firebaseのITEM_ID:" + itemId + ";firebaseのITEM_NAME:" + itemName);
    }

    /**
     * The screen constant's string is replaced by its ActivityMap value when that value exists and
     * isn't empty; otherwise the raw string is sent as SCREEN_NAME.
     */
    public void sendFirebaseScreenView(FirebaseHelper.ScreenID screenID, String className) {
        Bundle screenView = new Bundle();
        String screenName = screenID.toString();
        String temp = FirebaseHelper.ActivityMap.get(screenName);
        if (temp != null && !temp.isEmpty()) {
            screenName = temp;
        }
        screenView.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        screenView.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className);
        mLaunchWorker.getmFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, screenView);
        //ログ
        LogHelper.d("-----Firebase-----", "firebaseのSCREEN_NAME:" + screenName + ";firebaseのSCREEN_CLASS:" + className);
    }

}
