/*
 * Shows a dismissible PIN entry sheet over a translucent window. On creation it attaches a
 * presenter, binds the widgets, asks the direct-card use case whether a registration is
 * unfinished, and fills in a masked customer number from the intent's login result. Exactly four
 * typed characters enable the next button, and its click sends the PIN to the use case with
 * callbacks into the presenter. The close button, back press, or a long enough downward drag of
 * the top image each end in presenter.closeScene(). Several steps reach this activity through
 * presenter.baseView, so attachView must come before them.
 */
package jp.co.solsanex.banking.presentation.views.FirstPINAuthenticationModelScene;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Objects;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOFirstPINAuthenticationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.utilties.PasswordFormat;

import unnamed.FirstPINAuthenticationModelSceneModel;
import unnamed.FirstPINAuthenticationPresenter;
import unnamed.CommonHelper;

public class FirstPINAuthenticationModelSceneActivity extends BaseActivity implements FirstPINAuthenticationModelSceneView, View.OnClickListener {

    /**
     * Raw screen Y of the last ACTION_DOWN on the top image; the drag distance on move and release
     * is measured from it.
     */
    public float touchStartY;
    public RelativeLayout contentLayout;
    public TextView customerNumText;
    public EditText pinInput;
    public Button nextButton;
    public FirstPINAuthenticationPresenter presenter;
    public ImageButton closeButton;
    public ImageView topImage;
    public TextView helpText, bankTermsText, appText, privateText;


    @Override
    public void initViews() {

    }

    /**
     * Only 8- and 10-character numbers are passed to CommonHelper.appendSubstring, with a prefix
     * end of 4 or 5 and a mask of matching length. Any other length leaves the builder empty, so
     * the text is cleared; for example, the empty string used when there is no login result gives
     * a blank number. A null argument leaves the text unchanged.
     */
    public void initCustomerView(String keiyaku) {
        if (keiyaku != null) {
            // Masks the customer number before showing it
            StringBuilder builder = new StringBuilder();
            if (keiyaku.length() == 8) {
                CommonHelper.appendSubstring(keiyaku, 0, 4, builder, "****");
            } else if (keiyaku.length() == 10) {
                CommonHelper.appendSubstring(keiyaku, 0, 5, builder, "*****");
            }
            customerNumText.setText(builder.toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_pinauthentication_model_scene);
        Window window = getWindow();
        // The translucent decor background lets the scene show over what lies behind it.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the transparent status bar colour set
        // next to take effect.
        window.getDecorView().setBackgroundColor(getColor(R.color.bg_translucent));
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        presenter = new FirstPINAuthenticationPresenter();
        mPresenter = presenter;
        // attachView must run before the casts of presenter.baseView below, which expect this
        // activity to be the attached view.
        presenter.attachView(this);

        // Widgets are bound here, before anything reads pinInput or customerNumText.
        initViewById();

        // The next button starts disabled while the field is empty; after that, the text watcher
        // keeps it in step with the input.
        if (Objects.equals(pinInput.getText().toString().length(), 0)) {
            nextButton.setEnabled(false);
        }

        // Check whether a direct card registration is unfinished
        FirstPINAuthenticationPresenter loadPresenter = presenter;
        ((FirstPINAuthenticationModelSceneActivity) loadPresenter.baseView).showLoading();
        // The use case is built from the context of the presenter's sceneHelper. The card result
        // is reduced to a flag by deliverUnfinishedFlag and passed to presenter.onInitResult, and
        // errors go to presenter.onFailure. This method never hides the loading indicator it just
        // showed.
        FirstPINAuthenticationModelSceneModel model = loadPresenter.sceneHelper;
        DataCallBack<Boolean> unfinishedCallBack = flag -> loadPresenter.onInitResult(flag);
        ErrorCallBack unfinishedErrorCallBack = error -> loadPresenter.onFailure(error);
        new MHDirectCardUseCaseImpl(model.context).getUnfinishedDirectCard(
                card -> FirstPINAuthenticationModelSceneModel.deliverUnfinishedFlag(unfinishedCallBack, card),
                unfinishedErrorCallBack);

        // Read the login result and the initial page from the intent
        FirstPINAuthenticationPresenter intentPresenter = presenter;
        Intent intent = ((FirstPINAuthenticationModelSceneActivity) intentPresenter.baseView).getIntent();
        // The login DTO may be absent. The init page defaults to 0 when missing and is stored in
        // presenter.errorMode.
        DTOScrapeLoginResult loginResult = (DTOScrapeLoginResult) intent.getSerializableExtra("FIRST_PIN_AUTHENTICATION_DTO");
        intentPresenter.errorMode = intent.getIntExtra("FIRST_PIN_AUTHENTICATION_SCENE_INIT_PAGE", 0);
        // A null DTO yields an empty string, which initCustomerView turns into a blank customer
        // number.
        String keiyakuNo = loginResult != null ? loginResult.getKeiyakuNo() : "";
        ((FirstPINAuthenticationModelSceneActivity) intentPresenter.baseView).initCustomerView(keiyakuNo);
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then the same closeScene exit used by the close button
        // and the drag gesture.
        super.onBackPressed();
        presenter.closeScene();
    }

    @Override
    public void onClick(View view) {
        // Returns without acting whenever CheckClickHelper.isTwoClick() reports true; this applies
        // to every clickable widget registered here.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_first_pin_authentication_model_scene_close:
                presenter.closeScene();
                break;

            case R.id.btn_first_pin_authentication_model_scene_next:
                // The length is checked again at click time. Empty disables the button, exactly
                // four characters start authentication, and any other length does nothing.
                if (Objects.equals(pinInput.getText().toString().length(), 0)) {
                    nextButton.setEnabled(false);
                } else if (Objects.equals(pinInput.getText().toString().length(), 4)) {
                    String firstPin = pinInput.getText().toString();
                    FirstPINAuthenticationPresenter pinPresenter = presenter;
                    ((FirstPINAuthenticationModelSceneActivity) pinPresenter.baseView).showLoading();
                    // Shows loading, then calls firstPINAuthentication on a new use case built
                    // from the sceneHelper's context. Success goes to
                    // presenter.onAuthenticationSuccess and failure to onAuthenticationError.
                    FirstPINAuthenticationModelSceneModel model = pinPresenter.sceneHelper;
                    DataCallBack<DTOFirstPINAuthenticationResult> dataCallBack = result -> pinPresenter.onAuthenticationSuccess(result);
                    ErrorCallBack errorCallBack = error -> pinPresenter.onAuthenticationError(error);
                    new MHDirectCardUseCaseImpl(model.context).firstPINAuthentication(firstPin, dataCallBack, errorCallBack);
                }
                break;

            case R.id.tv_first_pin_authentication_model_scene_help: {
                BasePresenter helpPresenter = presenter;
                // Opens the help scene with IN_TROUBLE_SCENE_TYPE_KEY set to 8 through
                // moveToNextPage. up_fade_in plays for the entering screen, and 0 means no exit
                // animation.
                Intent intent = new Intent((Context) helpPresenter.baseView, InTroubleSceneActivity.class);
                intent.putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 8);
                ((FirstPINAuthenticationModelSceneActivity) helpPresenter.baseView).moveToNextPage(intent);
                ((FirstPINAuthenticationModelSceneActivity) helpPresenter.baseView).overridePendingTransition(R.anim.up_fade_in, 0);
                break;
            }

            case R.id.tv_first_pin_authentication_model_scene_mizuho:
                // Each terms link passes its own key string to presenter.goTermOfUse.
                presenter.goTermOfUse("TermOfUse");
                break;

            case R.id.tv_first_pin_authentication_model_scene_app:
                presenter.goTermOfUse("Goriyou");
                break;

            case R.id.tv_first_pin_authentication_model_scene_private:
                presenter.goTermOfUse("Privacy");
                break;

        }

    }

    /**
     * Must run after setContentView and before any widget field is read. It registers this
     * activity as the click listener for the close button, next button, help link, three terms
     * links and the PIN field.
     */
    public void initViewById() {
        topImage = findViewById(R.id.iv_first_pin_authentication_model_scene_top);
        closeButton = findViewById(R.id.ib_first_pin_authentication_model_scene_close);
        customerNumText = findViewById(R.id.tv_first_pin_authentication_model_scene_customer_num);
        nextButton = findViewById(R.id.btn_first_pin_authentication_model_scene_next);
        helpText = findViewById(R.id.tv_first_pin_authentication_model_scene_help);
        bankTermsText = findViewById(R.id.tv_first_pin_authentication_model_scene_mizuho);
        appText = findViewById(R.id.tv_first_pin_authentication_model_scene_app);
        privateText = findViewById(R.id.tv_first_pin_authentication_model_scene_private);
        pinInput = findViewById(R.id.et_first_pin_authentication_model_scene_first_pin_input);
        contentLayout = findViewById(R.id.rl_first_pin_authentication_model_scene_content);

        closeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        helpText.setOnClickListener(this);
        bankTermsText.setOnClickListener(this);
        appText.setOnClickListener(this);
        privateText.setOnClickListener(this);
        pinInput.setOnClickListener(this);

        // Drag to dismiss: the content follows a downward drag. On release it closes the scene if
        // the drag reached half the content's measured height, and otherwise slides back. For
        // example, with a height of 800, a 450 px drag closes the scene and a 300 px drag returns
        // the content to y 0.
        topImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchStartY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP: {
                        // Dividing by 2.0 keeps the half height as a double, so odd heights are
                        // not rounded down.
                        if ((event.getRawY() - touchStartY) >= contentLayout.getMeasuredHeight() / 2.0) {
                            presenter.closeScene();
                        } else {
                            contentLayout.animate().y(0);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // Movement above the start point is not applied, so the content is only
                        // ever pushed downward while dragging.
                        if ((event.getRawY() - touchStartY) >= 0) {
                            contentLayout.setTranslationY(event.getRawY() - touchStartY);
                        }
                    }
                }
                // Consuming every event keeps the following move and up events coming to this
                // listener.
                return true;
            }
        });
        // The transformation only changes how the PIN is displayed; getText() still returns the
        // typed characters.
        pinInput.setTransformationMethod(new PasswordFormat());
        pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next is enabled only at exactly four characters. Empty or any other length
                // disables it; for example, typing a fifth character disables it again.
                if (Objects.equals(s.length(), 0)) {
                    nextButton.setEnabled(false);
                } else if (Objects.equals(s.length(), 4)) {
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                }
            }
        });
    }
}
