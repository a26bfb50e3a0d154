/*
 * Builds a non-cancelable dialog from the activity_otpconfirmationscene layout with a rotating
 * image, using the same steps as CommonLoadingDialog.Loadings.
 */
package jp.co.solsanex.banking.presentation.views.Common;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;

public class OneTimePwdDialog {
    /**
     * Returns the dialog unshown; the caller must call show() and later dismiss().
     */
    public static Dialog Loadings(@NonNull Context context){
        // Inflated without a parent; setContentView below supplies MATCH_PARENT sizing.
        View loadingLayout = LayoutInflater.from(context).inflate(R.layout.activity_otpconfirmationscene, null);
        // main layout of customized dialog
        ConstraintLayout layout = loadingLayout.findViewById(R.id.one_time_pwd);
        ImageView mImageView = loadingLayout.findViewById(R.id.iv_confirmScene);

        // The animation is started before the dialog is shown, so it is already running when the
        // dialog appears.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        mImageView.startAnimation(animation);

        // create the loading dialog
        final Dialog dialog = new Dialog(context, R.style.DialogLikeIOS);

        // The back key cannot close it, so only an explicit dismiss() removes it.
        dialog.setCancelable(false);

        dialog.setContentView(layout, new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        return dialog;
    }
}
