/*
 * Presents four terms rows. The first three hand a document key to the presenter's
 * moveToTermOfUse, and the fourth opens LicenseDisplaySceneActivity with a right-to-left slide.
 * onCreate builds the presenter and stores it in mPresenter before it binds the views, styles the
 * title bar and routes every row tap to this activity's onClick. A touch-down on the move layout
 * raises the hover container's move flag. onResume logs a screen view and resets the status bar on
 * each return.
 */
package jp.co.solsanex.banking.presentation.views.TermsMenuScene;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.LicenseDisplayScene.LicenseDisplaySceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.TermsMenuScenePresenter;

public class TermsMenuSceneActivity extends BaseActivity implements BaseView, View.OnClickListener {
    public RelativeLayout moveLayout;
    public HoverViewContainer hoverContainer;
    public ConstraintLayout termOneLayout;
    public ConstraintLayout termTwoLayout;
    public ConstraintLayout termThreeLayout;
    public ConstraintLayout termFourLayout;
    public TermsMenuScenePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_menu_scene);

        // The presenter is created and bound through initViewFromActivity before any listener is
        // attached, so a tap never finds presenter null.
        presenter = new TermsMenuScenePresenter();
        presenter.initViewFromActivity(this);
        // The same instance is also published through the base class field mPresenter, so
        // BaseActivity works with the presenter used here.
        mPresenter = presenter;
        moveLayout = findViewById(R.id.rl_move);
        hoverContainer = findViewById(R.id.hvc_ll);
        termOneLayout = findViewById(R.id.layout_term_one);
        termTwoLayout = findViewById(R.id.layout_term_two);
        termThreeLayout = findViewById(R.id.layout_term_three);
        termFourLayout = findViewById(R.id.layout_term_four);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.title_terms_menu_scene);
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setTitleBold();
        titleBar.setStatusBarColor(this, R.color.colorWhite);
        termOneLayout.setOnClickListener(this);
        termTwoLayout.setOnClickListener(this);
        termThreeLayout.setOnClickListener(this);
        termFourLayout.setOnClickListener(this);
        // The container receives this activity before the touch listener below can set its move
        // flag.
        hoverContainer.setActivity(this);

        // Only ACTION_DOWN sets the flag. Returning false leaves the event unconsumed, so the rest
        // of the gesture still reaches the other handlers.
        moveLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();

                if (action == MotionEvent.ACTION_DOWN) {
                    hoverContainer.setMoveFlag(true);
                }

                return false;
            }
        });

    }

    @Override
    public void onClick(View view) {
        // When isTwoClick returns true, the tap is dropped before the switch and no screen is
        // opened for it.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // The first three rows share moveToTermOfUse and differ only in the key string they pass.
        // The fourth row builds its own intent.
        switch (view.getId()) {
            case R.id.layout_term_one: {
                presenter.moveToTermOfUse("TermOfUse");
                break;
            }
            case R.id.layout_term_two: {
                presenter.moveToTermOfUse("Goriyou");
                break;
            }
            case R.id.layout_term_three: {
                presenter.moveToTermOfUse("Privacy");
                break;
            }
            case R.id.layout_term_four: {
                // The context and the activity that start the license screen both come from
                // presenter.baseView, cast back to this class. The transition override is applied
                // right after the start.
                Intent intent = new Intent(presenter.baseView.getContext(), LicenseDisplaySceneActivity.class);
                ((TermsMenuSceneActivity) presenter.baseView).startActivity(intent);
                ((TermsMenuSceneActivity) presenter.baseView).overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only after creation, so each return to this menu sends
        // another screen view.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.TermsMenuScene, TermsMenuSceneActivity.class.getSimpleName());
        setWindowStatusBarColorAlpha();
    }

}
