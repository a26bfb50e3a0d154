/*
 * Scrolls the activity's scroll view smoothly down to a point found by adding the measured heights
 * of the seven views that sit above it.
 */
package unnamed;

import android.widget.ScrollView;

import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;

/**
 * 指定位置までスクロールする処理
 */
public class InTroubleScrollRunnable3 implements Runnable {
    public final InTroubleSceneActivity activity;
    public InTroubleScrollRunnable3(InTroubleSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // getMeasuredHeight is 0 for a view that has not been measured yet, so the sum is correct
        // only after layout; before that the scroll target falls short.
        final ScrollView sv = activity.scrollView;
        //スクロールしたい場所よりも前のビューの高さを足す
        int h = 0;
        h += activity.settingInnerLayout.getMeasuredHeight();
        h += activity.firstLabelHeader.getMeasuredHeight();
        h += activity.secondLabelHeader.getMeasuredHeight();
        h += activity.thirdLabelHeader.getMeasuredHeight();
        h += activity.thirdLabelOnceOne.getMeasuredHeight();
        h += activity.thirdListTitleOnceTwo.getMeasuredHeight();
        h += activity.thirdListTitleOnceThree.getMeasuredHeight();
        sv.smoothScrollTo(0, h);
    }
}
