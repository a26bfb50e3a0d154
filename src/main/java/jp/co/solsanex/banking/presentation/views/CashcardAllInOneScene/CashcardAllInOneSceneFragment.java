/*
 * Fragment with two buttons: one opens a web page in the browser, the other goes to the
 * registration start screen through the presenter. The host activity must implement
 * CashcardAllInOneScene, because onCreateView, onHiddenChanged and onResume call its status bar
 * method without a null check. onCreateView builds the presenter and buttons and fetches the
 * LaunchWorker application object that sendFirebaseScreenView needs. onResume runs after
 * onCreateView, so the screen view event is logged with that object set. The BaseView methods are
 * empty, so the presenter starts activities from the context directly.
 */
package jp.co.solsanex.banking.presentation.views.CashcardAllInOneScene;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import org.jetbrains.annotations.NotNull;

public class CashcardAllInOneSceneFragment extends Fragment implements View.OnClickListener , BaseView{
        // 上下文
        public Context context = null;
        public View rootView;
        public Button newRegistrationButton;
        public Button loginButton;
        //区切り文字
        public String separator = "・";
        public LaunchWorker mLaunchWorker;
        /**
         * Set in onAttach only when the host implements CashcardAllInOneScene; otherwise it stays
         * null.
         */
        public CashcardAllInOneSceneFragment.CashcardAllInOneScene sceneCallback;

        public CashcardAllInOneScenePresenter presenter;

        @Override
        public void onAttach(@NotNull Context context) {
                super.onAttach(context);

                if (context instanceof CashcardAllInOneScene) {
                        sceneCallback = (CashcardAllInOneScene)context;
                }
        }
        /**
         * ロードする画面を設定する
         */
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
                rootView = inflater.inflate(R.layout.activity_cashcard_all_in_one_scene, container, false);
                // The hosting activity serves as the context for starting activities and fetching
                // system services.
                context = this.getActivity();

                sceneCallback.setActivityStatusBarColor(R.color.colorBackground, false);

                presenter = new CashcardAllInOneScenePresenter();
                presenter.initView(CashcardAllInOneSceneFragment.this);

                //buttonの設定
                newRegistrationButton = rootView.findViewById(R.id.bt_mzh_shinki);
                loginButton = rootView.findViewById(R.id.bt_mzh_login);

                newRegistrationButton.setOnClickListener(this);
                loginButton.setOnClickListener(this);

                // 通知パネルの初期化
                mLaunchWorker = (LaunchWorker) context.getApplicationContext();
                LaunchWorker.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                return rootView;
        }

        /**
         * クリック処理
         */
        @Override
        public void onClick(View v) {

                // A click that isTwoClick reports as repeated is dropped, so a double tap cannot
                // open the browser or the registration screen twice.
                if (CheckClickHelper.isTwoClick()) {
                        return;
                }

                switch (v.getId()) {
                        case R.id.bt_mzh_shinki:
                                // 新規申込みページをブラウザで開く
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                Uri uri = Uri.parse("https://bank.example/retail/products/direct/flow/index.html");
                                LogHelper.e("WebClent--url------", "https://bank.example/retail/products/direct/flow/index.html");
                                intent.setData(uri);
                                context.startActivity(intent);

                                break;

                        case R.id.bt_mzh_login:
                                presenter.goStartRegistrationScene();
                                break;
                }
        }

        /**
         * visibility change
         * @param hidden
         */
        @Override
        public void onHiddenChanged(boolean hidden) {
                super.onHiddenChanged(hidden);
                // When show/hide makes the fragment visible again, the status bar color is
                // reapplied, since another fragment may have changed it while this one was hidden.
                if (!hidden){
                        sceneCallback.setActivityStatusBarColor(R.color.colorBackground, false);
                }
        }

        public interface CashcardAllInOneScene {
                void setActivityStatusBarColor(int color, boolean isLight);
        }

        @Override
        public void onResume() {
                super.onResume();
                //Firebaseの設定
                sendFirebaseScreenView(FirebaseHelper.ScreenID.CashcardAllInOneScene, CashcardAllInOneSceneFragment.class.getSimpleName());
                // statusbar
                if(!isHidden()){
                        sceneCallback.setActivityStatusBarColor(R.color.colorBackground, false);
                }
        }

    /**
     * FireBaseにスクリーン表示イベントを送信する
     *
     * スクリーン名はActivityMapに登録があればそれを、なければスクリーン識別子を使う
     *
     * @param screenID 該当のActivityのスクリーン識別子
     * @param simpleName 該当のクラス名
     */
    public void sendFirebaseScreenView(FirebaseHelper.ScreenID screenID ,String simpleName) {
        Bundle bundle = new Bundle();
        String screenNameKey = screenID.toString();
        String screenName = FirebaseHelper.ActivityMap.get(screenNameKey);
        // Falls back to the identifier's toString when ActivityMap has no entry or an empty one,
        // so an unmapped screen is still reported under its identifier.
        if (screenName == null || screenName.isEmpty()){
            screenName = screenNameKey;
        }
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, simpleName);
        mLaunchWorker.getmFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        LogHelper.d("-----Firebase-----", "firebaseのSCREEN_NAME:" + screenName + ";firebaseのSCREEN_CLASS:" + simpleName);
    }

    @Override
    public void showErr(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(int max) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void moveToNextPage(Intent intent) {

    }
}
