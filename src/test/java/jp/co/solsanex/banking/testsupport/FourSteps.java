package jp.co.solsanex.banking.testsupport;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;

/** B2/J6 four-digit mode: the card-use link (jp.co.solsanex.banking://Goriyoucard?...) another app opens. */
public final class FourSteps {
    private FourSteps() {
    }

    /**
     * The link as another app sends it resolves to the splash (its VIEW filter); the splash restarts itself with
     * the link in the extra "uri" and ends the process (System.exit), so the test starts that relaunch, built as
     * the splash builds it, past AppStart.launch's gates.
     */
    public static SplashSceneActivity launchFromLink(Uri link) {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(SplashSceneActivity.class.getName(), target.activityInfo.name);
        Intent relaunch = new Intent(app, SplashSceneActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("uri", view.getData()).putExtra("reStartFromUrl", "reStartFromUrl");
        return AppStart.launch(relaunch).get();
    }
}
