/*
 * Builds non-cancelable loading dialogs, one static factory per look, and returns each unshown, so
 * the caller must call show() and later dismiss(). Most factories follow the same path: inflate a
 * layout, take its root container and spinner image, start the rotate_anim animation on the image,
 * then wrap the container in a Dialog with a theme. They differ only in layout, theme and, for the
 * data recovery and backup variants, the message text. The six int constants and the LoadingStyle
 * annotation name these looks, but no factory here reads them.
 */
package jp.co.solsanex.banking.presentation.views.Common;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import jp.co.solsanex.banking.R;

public class CommonLoadingDialog {

    /**
     * Distinct values 1 to 6, one per factory look; an int checked against LoadingStyle should
     * hold one of them.
     */
    public static final int Default = 1;
    public static final int Transparent = 2;
    public static final int OTP = 3;
    public static final int Authentication = 4;

    public static final int DataRecovery = 5;
    public static final int DataBackUp = 6;

    /**
     * SOURCE retention means the annotation is only a lint check and is not kept in class files,
     * so at runtime a style is a plain int.
     */
    @IntDef({Default, Transparent, OTP, Authentication, DataRecovery, DataBackUp})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoadingStyle{}

    /**
     * loading
     */
    public static Dialog Loadings(@NonNull Context context){
        // Inflated with a null parent, so the root's XML layout params are not applied; the
        // MATCH_PARENT params given to setContentView set the size instead.
        View loadingLayout = LayoutInflater.from(context).inflate(R.layout.common_loading, null);

        // main layout of customized dialog
        ConstraintLayout layout = loadingLayout.findViewById(R.id.loading);
        ImageView mImageView = loadingLayout.findViewById(R.id.iv_loading);

        // A new Animation is loaded on each call, so every dialog has its own instance; it is
        // started before the dialog is shown.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        mImageView.startAnimation(animation);

        // create the loading dialog
        final Dialog dialog = new Dialog(context, R.style.DialogLikeIOS);

        // With cancelable off, the back key does not close the dialog, so the code that shows it
        // must also dismiss it.
        dialog.setCancelable(false);

        // The params fill the dialog window in both directions; only their width and height matter
        // here.
        dialog.setContentView(layout, new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        return dialog;
    }

    /**
     * Transparent loading
     */
    public static Dialog transparentLoading(@NonNull Context context){
        // create the loading dialog
        final Dialog dialog = new Dialog(context, R.style.TransparentDialog);

        // No content view is set, so the dialog shows only what the TransparentDialog theme draws.
        dialog.setCancelable(false);
        // Touch-outside cancel is turned off explicitly as well, so only an explicit dismiss()
        // removes this dialog.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * one time Pwd Confirmation loading
     */
    public static Dialog otpLoadings(@NonNull Context context){
        // The same common_otp_loading layout is reused by dataRecoveryLoadings and
        // dataBackUpLoadings, which replace its text.
        View loadingLayout = LayoutInflater.from(context).inflate(R.layout.common_otp_loading, null);

        // main layout of customized dialog
        ConstraintLayout layout = loadingLayout.findViewById(R.id.cl_otp_loading);
        ImageView mImageView = loadingLayout.findViewById(R.id.iv_otp_loading);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        mImageView.startAnimation(animation);

        // create the loading dialog
        final Dialog dialog = new Dialog(context, R.style.DialogOTPConfirmation);

        dialog.setCancelable(false);

        dialog.setContentView(layout, new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        return dialog;
    }


    /**
     * Authentication loading
     */
    public static Dialog AuthenticationLoadings(@NonNull Context context){
        // Uses the DialogOTPConfirmation theme, like otpLoadings, but a different layout whose
        // root container is a RelativeLayout.
        View loadingLayout = LayoutInflater.from(context).inflate(R.layout.common_authentication_loading, null);

        // main layout of customized dialog
        RelativeLayout layout = loadingLayout.findViewById(R.id.cl_authentication_loading);
        ImageView mImageView = loadingLayout.findViewById(R.id.iv_authentication_loading);


        // create the loading dialog
        final Dialog dialog = new Dialog(context, R.style.DialogOTPConfirmation);

        dialog.setCancelable(false);

        dialog.setContentView(layout, new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        return dialog;
    }


    /**
     * Data Recovery loading
     */
    public static Dialog dataRecoveryLoadings(@NonNull Context context){
        // Reuses the OTP loading layout; only the text and the theme differ from otpLoadings.
        View loadingLayout = LayoutInflater.from(context).inflate(R.layout.common_otp_loading, null);

        // main layout of customized dialog
        ConstraintLayout layout = loadingLayout.findViewById(R.id.cl_otp_loading);
        
        // The message is centered and replaced before the view goes into the dialog, so the dialog
        // never shows the layout's default text.
        TextView tvData = loadingLayout.findViewById(R.id.tv_otp_text);
        tvData.setGravity(Gravity.CENTER);
        tvData.setText(R.string.data_recovery_scene_loading);

        ImageView mImageView = loadingLayout.findViewById(R.id.iv_otp_loading);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        mImageView.startAnimation(animation);

        // create the loading dialog
        final Dialog dialog = new Dialog(context, R.style.DialogLikeIOS);

        // Uses DialogLikeIOS, the theme of Loadings, rather than the OTP theme.
        dialog.setCancelable(false);

        dialog.setContentView(layout, new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        return dialog;
    }


    /**
     * Data Backup loading
     */
    public static Dialog dataBackUpLoadings(@NonNull Context context){
        // Same steps as dataRecoveryLoadings; only the string resource set on tv_otp_text differs.
        View loadingLayout = LayoutInflater.from(context).inflate(R.layout.common_otp_loading, null);

        // main layout of customized dialog
        ConstraintLayout layout = loadingLayout.findViewById(R.id.cl_otp_loading);

        TextView tvData = loadingLayout.findViewById(R.id.tv_otp_text);
        tvData.setGravity(Gravity.CENTER);
        tvData.setText(R.string.data_backup_password_setting_scene_012);

        ImageView mImageView = loadingLayout.findViewById(R.id.iv_otp_loading);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        mImageView.startAnimation(animation);

        // create the loading dialog
        final Dialog dialog = new Dialog(context, R.style.DialogLikeIOS);

        // Not cancelable, so back does not close it while the work runs; the caller dismisses it.
        dialog.setCancelable(false);

        dialog.setContentView(layout, new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        return dialog;
    }


}
