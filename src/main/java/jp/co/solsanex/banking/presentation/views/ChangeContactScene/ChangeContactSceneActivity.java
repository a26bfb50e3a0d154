/*
 * Shows a movable panel that promotes a separate account-opening app, with a close button and an
 * open-app area. onCreate wires the views, hands the movable layout to a touch listener and routes
 * clicks through onClick. Opening the app is delegated to the presenter, which starts the app or
 * its download page. The first window focus change resizes the picture once the views have real
 * measured sizes, and moves the hover view's top position by the space freed.
 */
package jp.co.solsanex.banking.presentation.views.ChangeContactScene;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverView;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import unnamed.ChangeContactTouchListener;

public class ChangeContactSceneActivity extends BaseActivity implements View.OnClickListener {

    public ChangeContactScenePresenter presenter;
    public RelativeLayout moveLayout;
    public ImageButton closeButton;
    public ConstraintLayout openAppLayout;
    public HoverViewContainer hoverContainer;
    public HoverView hoverView;
    public View pic1View, blankView;

    /**
     * Set after the first resize so later focus changes, such as returning from the launched app,
     * do not shrink pic1View again from its already reduced height.
     */
    public boolean layoutAdjusted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_contact_scene);
        presenter = new ChangeContactScenePresenter();
        // The presenter is bound to this activity before being stored in the base class's
        // mPresenter.
        presenter.initView(this);
        mPresenter = presenter;
        moveLayout = findViewById(R.id.rl_move);
        hoverContainer = findViewById(R.id.hvc_ll);
        hoverView = findViewById(R.id.hv_ll);
        closeButton = findViewById(R.id.btn_changecontactscene_close);
        pic1View = findViewById(R.id.view_changecontactscene_pic1_view);
        openAppLayout = findViewById(R.id.cl_changecontactscene_pic1_open_app);
        blankView = findViewById(R.id.view_changecontact_blank);
        hoverContainer.setActivity(this);
        moveLayout.setOnTouchListener(new ChangeContactTouchListener(this));
        closeButton.setOnClickListener(this);
        openAppLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click that CheckClickHelper reports as a rapid repeat is dropped, so a double tap
        // cannot finish twice or start two launches.
        if (CheckClickHelper.isTwoClick()) return;
        switch (v.getId()) {
            case R.id.btn_changecontactscene_close:
                finish();
                // The 0 enter animation means the screen underneath appears without animation
                // while this one plays down_fade_out; it must follow finish() to apply to this
                // exit.
                overridePendingTransition(0, R.anim.down_fade_out);
                break;
            case R.id.cl_changecontactscene_pic1_open_app:
                // The event is logged before the launch, so it is recorded whether the app itself
                // or its download page opens.
                sendFirebaseEvent(FirebaseHelper.EventID.OpenAccount3BTN);
                presenter.startUpWebClient("com.example.openaccount://app", "https://play.google.com/store/apps/details?id=com.example.openaccount");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.ChangeContactScene, ChangeContactSceneActivity.class.getSimpleName());
        setWindowStatusBarColorAlpha();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes arrive after layout, so getMeasuredHeight and getHeight return real sizes
        // here rather than the 0 they would give in onCreate.
        if(!layoutAdjusted) {
            int maxWidth = getResources().getDisplayMetrics().widthPixels;
            // The original height is read before the new layout params are set, because the
            // difference is the height the resize frees.
            int originHeight = pic1View.getMeasuredHeight();
            // The width is the screen width minus 72dp, and the height keeps a 302:180 ratio with
            // integer division; for example, a 1080px screen at density 3 gives 1080 - 216 = 864,
            // and 864*180/302 = 514.
            int corWidth = maxWidth - StringHelper.dip2px(this, 72.0F);
            int corheight = corWidth * 180 / 302;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) pic1View.getLayoutParams();
            layoutParams.width = corWidth;
            layoutParams.height = corheight;
            pic1View.setLayoutParams(layoutParams);
            float hvHeight = hoverView.getHeight();
            float blankHeight = blankView.getHeight();
            // The hover position changes only when the blank view takes space; otherwise the blank
            // view stays visible and the hover is left as laid out.
            if (blankHeight > 0) {
                // The offset is the height freed by the picture plus the blank view's height, as a
                // fraction of the hover view height; for example, (600 - 514 + 100) / 1860 = 0.1.
                // Appending "f" and parsing gives back that same float value.
                float adjustHeight = originHeight - corheight + blankHeight;
                float topHeight = Float.valueOf((adjustHeight / hvHeight) + "f");
                // Hiding the blank view removes its space from the layout, and the top hover value
                // already includes that space.
                blankView.setVisibility(View.GONE);
                hoverView.setTopHover(topHeight);
            }
            layoutAdjusted = true;
        }
    }

}
