/*
 * Recovery screen that shows a 20-character password in four five-character blocks and submits it
 * to the backup repository. Tapping the password container opens
 * DataRecoveryPasswordInputSceneActivity with request code 309 and the current password.
 * onActivityResult accepts a returned 20-character value, stores it, swaps the placeholder for the
 * block group and enables confirm. Clear reverses that state, confirm shows a loading state and
 * sends the password with the presenter's callbacks, and cancel returns to the registration start
 * screen. onCreate must fill passwordViews before initView runs and before any result arrives.
 */
package jp.co.solsanex.banking.presentation.views.DataRecoveryScene;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.transition.TransitionManager;

import com.google.android.material.transition.MaterialSharedAxis;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.DataRecoveryPasswordInputScene.DataRecoveryPasswordInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.BackupUseCaseHolder;
import unnamed.DataRecoveryPresenter;

public class DataRecoverySceneActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Key for both the extra sent to the input scene and the result read back from it.
     */
    public static final String KEY_PASSWORD = "PASSWORD";

    /**
     * Holds the four block views in display order, filled in onCreate; index i shows characters 5i
     * to 5i+4.
     */
    public final ArrayList<TextView> passwordViews = new ArrayList<>(4);
    public ConstraintLayout passwordContainer;
    public TextView placeholder;
    public Group passwordGroup;
    public ImageButton clearButton;
    public Button confirmButton;
    public TextView textView8;
    /**
     * Stays empty until a valid 20-character result arrives, and clear resets it to empty.
     */
    public String password = "";

    public DataRecoveryPresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, DataRecoverySceneActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Applies the bundled font asset to the four blocks and textView8 only below Android O.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            Typeface face = Typeface.createFromAsset(getContext().getAssets(), "fonts/Osaka Regular-Mono.otf");
            for (TextView passwordView : passwordViews) {
                passwordView.setTypeface(face);
            }
            textView8.setTypeface(face);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 309 matches the request code passed when the container is tapped, so results from other
        // requests are ignored.
        if (requestCode == 309 && resultCode == Activity.RESULT_OK) {
            // Stored only after the length check, so the field always matches the shown blocks.
            String password = data.getStringExtra(KEY_PASSWORD);
            if (!TextUtils.isEmpty(password) && password.length() == 20) {
                this.password = password;
                // A forward shared-axis transition on the Y axis animates the swap from
                // placeholder to blocks.
                TransitionManager.beginDelayedTransition(passwordContainer, new MaterialSharedAxis(MaterialSharedAxis.Y, true));
                placeholder.setVisibility(View.GONE);
                passwordGroup.setVisibility(View.VISIBLE);
                // Show the password in four blocks of five characters
                for (int i = 0; i < passwordViews.size(); i++) {
                    TextView passwordView = passwordViews.get(i);
                    // For i = 2 this is substring(10, 15), the third block; four views of five
                    // characters cover exactly the 20 characters the check allows.
                    passwordView.setText(password.substring(i * 5, i * 5 + 5));
                }
                confirmButton.setEnabled(true);
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (jp.co.solsanex.banking.shared.helper.CheckClickHelper.isTwoClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.bt_data_recovery_scene_back:
                finish();
                break;
            case R.id.bt_data_recovery_scene_cancel: {
                Intent intent = new Intent((Context) presenter.baseView, StartRegistrationSceneActivity.class);
                // CLEAR_TOP with SINGLE_TOP removes activities above an existing
                // StartRegistrationSceneActivity and delivers the intent to it rather than
                // creating a new one; this activity then finishes itself.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ((DataRecoverySceneActivity) presenter.baseView).startActivity(intent);
                ((DataRecoverySceneActivity) presenter.baseView).finish();
                break;
            }
            case R.id.bt_data_recovery_scene_clear:
                clearButton.setVisibility(View.GONE);
                confirmButton.setEnabled(false);
                // Same Y axis as when a result is shown, played backwards.
                TransitionManager.beginDelayedTransition(passwordContainer,
                        new MaterialSharedAxis(MaterialSharedAxis.Y, false));
                placeholder.setVisibility(View.VISIBLE);
                passwordGroup.setVisibility(View.INVISIBLE);
                // Reset so that reopening the input scene starts empty.
                password = "";
                break;
            case R.id.bt_data_recovery_scene_confirm: {
                ((DataRecoverySceneActivity) presenter.baseView).showLoading(5);
                BackupUseCaseHolder useCase = presenter.backupUseCase;
                // Success and failure of dataRecovery are forwarded to the presenter's handlers.
                DataCallBack<Integer> successCallBack = result -> presenter.onDataRecoverySuccess(result);
                ErrorCallBack errorCallBack = error -> presenter.onDataRecoveryError(error);
                // Sends the stored password; this class enables confirm only after accepting a
                // 20-character result, and clear disables it again.
                useCase.repository.dataRecovery(password, "2O", successCallBack, errorCallBack);
                break;
            }
            case R.id.cl_data_recovery_scene_password_container:
                // Passing the current password lets the input scene open prefilled.
                DataRecoveryPasswordInputSceneActivity.startForResult((Activity) presenter.baseView, 309, password);
                ((DataRecoverySceneActivity) presenter.baseView).overridePendingTransition(R.anim.up_fade_in, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_recovery_scene);
        setWindowStatusBarColor(R.color.colorWhite, false);

        TextView passwordView1 = findViewById(R.id.tv_data_recovery_scene_password_1);
        TextView passwordView2 = findViewById(R.id.tv_data_recovery_scene_password_2);
        TextView passwordView3 = findViewById(R.id.tv_data_recovery_scene_password_3);
        TextView passwordView4 = findViewById(R.id.tv_data_recovery_scene_password_4);
        // This order fixes which block each quarter of the password lands in.
        passwordViews.addAll(Arrays.asList(passwordView1, passwordView2, passwordView3, passwordView4));

        passwordGroup = findViewById(R.id.tv_data_recovery_scene_password_group);
        textView8 = findViewById(R.id.tv_data_recovery_scene_8);

        placeholder = findViewById(R.id.tv_data_recovery_scene_placeholder);
        clearButton = findViewById(R.id.bt_data_recovery_scene_clear);
        passwordContainer = findViewById(R.id.cl_data_recovery_scene_password_container);
        confirmButton = findViewById(R.id.bt_data_recovery_scene_confirm);

        presenter = new DataRecoveryPresenter();
        presenter.attach(this);
        mPresenter = presenter;

        // Called after the views are bound, because it iterates passwordViews and uses textView8.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.DataRecoveryScene, DataRecoverySceneActivity.class.getSimpleName());
    }
}
