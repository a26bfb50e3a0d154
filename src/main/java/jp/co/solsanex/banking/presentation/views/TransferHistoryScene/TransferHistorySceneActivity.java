/*
 * Hosts the transfer-history screen: a two-tab strip, an underline that slides beneath the chosen
 * tab, and one fragment per tab shown in a shared container. onCreate sets up the title bar and
 * tabs, and the scene type from the intent picks which tab starts selected. changeLine animates
 * the line and creates or swaps in that tab's fragment. On each resume, the history result carried
 * in the intent is sorted by date and pushed to the fragment chosen by the scene type. Taps on
 * own-account rows come back through getTransHistoryDetails, which asks the presenter's model for
 * the entry's detail.
 */
package jp.co.solsanex.banking.presentation.views.TransferHistoryScene;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryList;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetResult;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.AccountTransHistoryDateComparator;
import unnamed.TransferHistoryPresenter;
import unnamed.UpdateDateComparator;

/**
 * 振り込み履歴画面
 */
public class TransferHistorySceneActivity extends BaseActivity implements BaseView,
        HorizontalScrollTabStrip.TagChangeListener {

    /**
     * 画面種別
     */
    public String sceneType;
    /**
     * Presenter
     */
    public TransferHistoryPresenter presenter;

    /**
     * ライン
     */
    public View lineView;
    /**
     * 前回ライン位相
     */
    public int lineOffset = 0;

    /**
     * タブ
     */
    public HorizontalScrollTabStrip tabStrip;

    /**
     * Created lazily by changeLine the first time each tab is shown, and then reused.
     */
    public FragmentFurikae accountFragment;
    public FragmentFurikomi ownFragment;

    /**
     * 顧客ID
     */
    public int customerId;

    /**
     * Last result given to initData. New fragments take it as their starting data, and while it is
     * null they show placeholders.
     */
    public DTOTransferTargetResult transferResult;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_history_scene);
        getContext();

        //Presenterのインスタンス
        presenter = new TransferHistoryPresenter();
        presenter.attachView(this);
        mPresenter = presenter;

        //ActionBarの設定
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitle(R.string.title_transfer_history_scene);
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setStatusBarColor(this, R.color.colorWhite);
        titleBar.setLeftImageResource(R.mipmap.title_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2連続操作無効
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                //戻るボタンを押す
                finish();
                overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
            }
        });
        // Copied once at creation and later sent with every detail request.
        customerId = GlobalVariable.customerId;

        Intent intent = this.getIntent();
        //"1"・"2"の場合は一つ目のタブ、それ以外は二つ目のタブを初期表示
        sceneType = intent.getStringExtra(IntentName.TRANSFER_HISTORY_SCENE_TYPE_KEY);

        //LabelName
        final String labelFurikomi = getResources().getString(R.string.title_transfer_from);
        final String labelFurikae = getResources().getString(R.string.title_transfer_to);

        // The order here fixes the tab indexes: 0 is the own-account tab and 1 is the
        // account-transfer tab.
        final List<String> mListData = Arrays.asList(labelFurikomi, labelFurikae);

        tabStrip = findViewById(R.id.id_horizontal_view);
        //ラインの幅は画面幅を表示タブ数で割った値
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        WindowManager windowManager = (WindowManager) this.getSystemService(this.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        final int screenWidth = outMetrics.widthPixels;
        // The line is as wide as one tab. For example, with 2 tags shown on a 1080-pixel screen it
        // is 540 pixels.
        int width = screenWidth / tabStrip.mDefaultShowTagCount;
        lp.width = width;
        // 2 dp converted to pixels. At density 3.0 this gives a 6-pixel line.
        lp.height = (int)(2* getResources().getDisplayMetrics().density);
        lineView = findViewById(R.id.id_line);
        lineView.setLayoutParams(lp);

        // The listener is registered before the tags are set, so any tab change reported while
        // setting them reaches changeLine.
        tabStrip.setOnTagChangeListener(this);
        // Scene type "1" or "2" selects tab 0; any other value, null included, selects tab 1.
        // initData uses the same test.
        if ("1".equals(this.sceneType) || "2".equals(this.sceneType)) {
            tabStrip.setTags(mListData, 0);
            tabStrip.setTab(labelFurikomi);
        } else {
            tabStrip.setTags(mListData, 1);
            tabStrip.setTab(labelFurikae);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //FIREBASE画面トラッキング
        sendFirebaseScreenView(FirebaseHelper.ScreenID.TransferHistoryScene,TransferHistorySceneActivity.class.getSimpleName());

        // The view attached to the presenter in onCreate. The intent data is read through it.
        final TransferHistorySceneActivity activity = presenter.baseView;
        DTOTransferTargetResult transReuslt = (DTOTransferTargetResult)activity.getIntent().getSerializableExtra(IntentName.TRANSFER_HISTORY_SCENE_INTENT_DTO);
        // With no DTO in the intent, nothing is sorted or sent, and the fragments keep their
        // placeholders.
        if(transReuslt != null) {
            //自己口座の履歴をsort
            if(transReuslt.getGetOwnTargetAccountResult().getTransHistoryList().size()>0) {
                Collections.sort(transReuslt.getGetOwnTargetAccountResult().getTransHistoryList(), new UpdateDateComparator(presenter));
            }
            //口座振替の履歴をsort
            if(transReuslt.getAccountTransferTargetResult().getAccountTransHistoryList().size()>0) {
                Collections.sort(transReuslt.getAccountTransferTargetResult().getAccountTransHistoryList(), new AccountTransHistoryDateComparator(presenter));
            }
            activity.initData(transReuslt);
        }
    }

    /**
     * Sends the result to only one fragment, chosen by sceneType rather than by the visible tab.
     * That fragment must already exist, because it is not created here.
     */
    public void initData(DTOTransferTargetResult transReuslt){
        this.transferResult  = transReuslt;
        if("1".equals(sceneType) || "2".equals(sceneType)){
            ownFragment.updateListView(transReuslt);
        }
        else {
            accountFragment.updateListView(transReuslt);
        }
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Swallows the back key press, so the hardware back button does not close the screen.
        // Leaving happens through the title bar's back button.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * ラベル選択
     *
     * @param offset            位置の変動
     * @param shouldTapsMarkers アニメーションの有無
     */
    @Override
    public void changeLine(int offset, boolean shouldTapsMarkers) {

        // The line slides from the last offset to the new one, and only along the x axis.
        TranslateAnimation dxAnimation = new TranslateAnimation(
                lineOffset,offset, 0, 0);
        dxAnimation.setInterpolator(new LinearInterpolator());

        int time = 0;

        if(shouldTapsMarkers) {
            //  横線を移動させる
            String tabName = tabStrip.getTab();
            // Integer division sets 200 ms for each full 100 pixels moved, capped at 400. A
            // 150-pixel move takes 200 ms; a 540-pixel move works out to 1000 and is capped to
            // 400; a move under 100 pixels jumps instantly.
            int temp = Math.abs(offset - lineOffset) / 100 * 200;
            time = temp > 400 ? 400 : temp;//最多只改变400；

            //    ラベルをクリック時、該当なFragmentを表示
            final FragmentManager fm = getFragmentManager();
            final FragmentTransaction transaction = fm.beginTransaction();

            // The fragment is picked by comparing the tab's label text with the own-account label;
            // any other label shows the account-transfer fragment.
            if(getResources().getString(R.string.title_transfer_from).equals(tabName)){
                //  自己口座洗い替え
                if(ownFragment == null) {
                    ownFragment = new FragmentFurikomi();
                    // A fragment created before initData has run gets null here and builds its
                    // placeholder rows.
                    ownFragment.setDTOTransferTargetResult(transferResult);
                }
                transaction.replace(R.id.id_fragment, ownFragment);
            }
            else{
                //  口座振替
                if(accountFragment ==null) {
                    accountFragment = new FragmentFurikae();
                    accountFragment.setDTOAccountTransferTargetResult(transferResult);
                }
                transaction.replace(R.id.id_fragment, accountFragment);
            }
            transaction.commit();
        }
        // When shouldTapsMarkers is false, time stays 0 and no fragment is swapped, so the line
        // just jumps to its place.
        dxAnimation.setDuration(time);

        // Keeps the line at its end position after the animation, since the view's layout position
        // itself is not moved.
        dxAnimation.setFillAfter(true);

        lineView.startAnimation(dxAnimation);

        // Saved as the start point for the next animation.
        lineOffset = offset;
    }

    /**
     * 振込詳細ページに遷移
     */
    public void getTransHistoryDetails(DTOTransHistoryList info) {
        final TransferHistoryPresenter presenter = this.presenter;
        String transNo = info.getTransNo();
        int customerId = this.customerId;
        // The loading indicator is shown before the request. The outcome is handled by the
        // presenter's success or error handler.
        presenter.baseView.showLoading();
        presenter.model.getTransHistoryDetail(transNo, customerId,
                result -> presenter.onTransHistoryDetailSuccess(result),
                error -> presenter.onTransHistoryDetailError(error));
    }
}
