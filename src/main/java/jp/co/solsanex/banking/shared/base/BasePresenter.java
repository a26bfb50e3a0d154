/*
 * Generic presenter base bound to a BaseView. initView must be called first: it stores the view
 * and fetches the application object as a LaunchWorker, and sendFirebaseEvent and subclass code
 * depend on both. sendFirebaseEvent logs a select_content analytics event, and
 * goSplashSceneActivity returns to the splash screen through the view with three extras.
 * destroyView drops the view reference.
 */
package jp.co.solsanex.banking.shared.base;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

public class BasePresenter<V extends BaseView> {
    public V baseView;
    public LaunchWorker mLaunchWorker;

    public V getView() {
        return baseView;
    }

    public void initView(V baseView) {
        this.baseView = baseView;
        // The cast requires the application class to be a LaunchWorker; otherwise it throws
        // ClassCastException.
        mLaunchWorker = (LaunchWorker) baseView.getContext().getApplicationContext();
    }

    public void destroyView() {
        // After this call, getView returns null and any method that dereferences baseView throws.
        baseView = null;
    }

    public void sendFirebaseEvent(FirebaseHelper.EventID event) {
        String eventID = event.toString();
        String eventName = FirebaseHelper.eventMap.get(eventID);
        // An event with no entry in eventMap, or an empty one, is reported with ITEM_NAME equal to
        // ITEM_ID.
        if (eventName == null || eventName.isEmpty()) {
            eventName = eventID;
        }
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, eventID);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "EventClick");
        mLaunchWorker.getmFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        LogHelper.d("-----Firebase-----", "firebaseのITEM_ID:" + eventID + ";firebaseのITEM_NAME:" + eventName);
    }

    public void goSplashSceneActivity(int initPage, int bgTime, int pageFromBg) {
        Intent splashIntent = new Intent(baseView.getContext(), SplashSceneActivity.class);
        splashIntent.putExtra(IntentName.SPLASH_SCENE_INIT_PAGE, initPage);
        splashIntent.putExtra(IntentName.SPLASH_SCENE_INIT_PAGEFROMBG, pageFromBg);
        splashIntent.putExtra(IntentName.SPLASH_SCENE_BG_TIME, bgTime);
        // The splash intent is passed to the view, so the BaseView implementation decides how the
        // screen is actually started.
        baseView.moveToNextPage(splashIntent);
    }
}
