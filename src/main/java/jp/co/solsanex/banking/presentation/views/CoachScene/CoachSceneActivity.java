/*
 * Runs a four-step coach overlay over the home screen. Each Next tap raises step, swaps the images
 * and text, and moves a circular highlight to the next home view. A tap at step 4 closes the coach
 * and hides the highlight. Cancel closes the coach at any step. The highlighted views belong to
 * the home activity held by the application object, so that instance must be available before this
 * screen is created.
 */
package jp.co.solsanex.banking.presentation.views.CoachScene;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CoachScene.weiget.GuideView;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import unnamed.CoachGuidePresenter;

public class CoachSceneActivity extends BaseActivity implements View.OnClickListener {

    public CoachGuidePresenter presenter;
    public GuideView guideView;
    public ImageView titleImage, coachImage;
    public AppCompatTextView titleText, messageText;
    public Button nextButton;
    public AppCompatButton cancelButton;
    public HomeSceneActivity homeActivity;

    /**
     * step is the coach step on screen, from 1 to 4. Each Next press raises it by one until 4, and
     * a press at 4 ends the coach.
     */
    public int step = 1, pendingStep = 0;

    public int startStep = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_scene);

        presenter = new CoachGuidePresenter();
        presenter.bindView(this);
        mPresenter = presenter;

        ConstraintLayout coachLayout = findViewById(R.id.ic_coach_bg);
        titleImage = findViewById(R.id.tv_img);
        coachImage = findViewById(R.id.iv_coach_img);
        titleText = findViewById(R.id.tv_coach_title);
        messageText = findViewById(R.id.tv_coach_message);
        nextButton = findViewById(R.id.btn_next);
        cancelButton = findViewById(R.id.btn_cancel);

        nextButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The highlight targets are views of the home screen instance held by the application, not
        // views of this layout.
        homeActivity = ((LaunchWorker)getApplication()).getHomeSceneActivity();
        // Step 1's highlight is shown right away, matching the initial value of step.
        showGuide(homeActivity.ll_home_01);
    }

    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) return;

        switch (v.getId()) {
            case R.id.btn_next:
                if (step == 1) { // Point to transfer view on home [1]
                    step = 2;
                    titleImage.setImageResource(R.mipmap.ic_coach_transfer_first);
                    coachImage.setBackgroundResource(R.mipmap.ic_coach_transfer_second);
                    titleText.setText(R.string.coachScene_label_transfer_title);
                    messageText.setText(R.string.coachScene_label_transfer_message);
                    showGuide(homeActivity.ctl_home_02);
                } else if (step == 2) { // Point to profit report view on home [2]
                    step = 3;
                    titleImage.setImageResource(R.mipmap.ic_coach_profit_report_first);
                    coachImage.setBackgroundResource(R.mipmap.ic_coach_profit_report_second);
                    titleText.setText(R.string.coachScene_label_profit_report_title);
                    messageText.setText(R.string.coachScene_label_profit_report_message);
                    showGuide(homeActivity.ctl_home_03);
                } else if (step == 3) { // Point to customer comments view on home [3]
                    step = 4;
                    titleImage.setImageResource(R.mipmap.ic_coach_customer_comments_first);
                    coachImage.setBackgroundResource(R.mipmap.ic_coach_customer_comments_second);
                    titleText.setText(R.string.coachScene_label_customer_comments_title);
                    messageText.setText(R.string.coachScene_label_customer_comments_message);
                    // The final step relabels the Next button, since its next press closes the
                    // coach.
                    nextButton.setText(R.string.coachScene_btn_start);
                    showGuide(homeActivity.ll_home_04);
                } else if (step == 4) { // Close coach view [4]
                    // The coach is closed through the presenter first, and then the remaining
                    // highlight is hidden.
                    presenter.closeCoach();
                    guideView.hide();
                }
                break;
            case R.id.btn_cancel:
                presenter.closeCoach();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.CoachScene, CoachSceneActivity.class.getSimpleName());
        setWindowStatusBarColorAlpha();
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    /**
     * Any previous highlight is hidden before a new one is built, so only one overlay shows at a
     * time. The circle radius is one eighth of the screen width; for example, 1080px gives 135px.
     */
    public final void showGuide(View targetView) {
        if (guideView != null) {
            guideView.hide();
        }

        guideView = GuideView.Builder.newInstance(this)
                .setTargetView(targetView)
                .setDirction(GuideView.Direction.BOTTOM)
                .setShape(GuideView.MyShape.CIRCULAR)
                .setContain(false)
                .setBgColor(getResources().getColor(R.color.bg_translucent_00))
                .setRadius(getResources().getDisplayMetrics().widthPixels / 8)
                .build();

        guideView.show();
    }
}
