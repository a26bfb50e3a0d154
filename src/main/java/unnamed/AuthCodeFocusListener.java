/*
 * Tracks focus on the authentication code field. While it has focus, input is marked locked, touch
 * on the hover container is disabled and the field gets a blue border. Losing focus reverses all
 * three and sets a gray border.
 */
package unnamed;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.AuthenticationCodeInputScene.AuthenticationCodeInputSceneActivity;

public class AuthCodeFocusListener implements android.view.View.OnFocusChangeListener {

    public final AuthenticationCodeInputSceneActivity activity;

    public AuthCodeFocusListener(AuthenticationCodeInputSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // inputLocked always mirrors the focus state and is set before either branch runs.
        activity.inputLocked = b;
        if (b) {
            // 框获取焦点
            activity.hoverViewContainer.setTouchFlag(false);
            activity.inputEditText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.shape_corner_blue_primary, null));
        } else {
            // 框失去焦点
            activity.hoverViewContainer.setTouchFlag(true);
            activity.inputEditText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.shape_corner_gray_right, null));
        }
    }
}
