/*
 * Wraps a MaterialAlertDialogBuilder behind chainable setters that return this helper. The
 * builder's overridden create() dismisses the dialog this helper last built and stores the new one
 * in `dialog`. The button handlers and show() read that field, so they work only after create() or
 * show() has run. Dialogs are not cancelable unless setCancelable is changed on the builder.
 */
package jp.co.solsanex.banking.shared.helper;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.DialogTitle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import jp.co.solsanex.banking.R;

/**
 * 提示信息对话框
 */
public class DialogHelper {

    /**
     * Holds the most recently created dialog; it is null until create() or show() runs.
     */
    public AlertDialog dialog;
    public final MaterialAlertDialogBuilder builder;

    public DialogHelper(Context context) {
        builder = new MaterialAlertDialogBuilder(context) {
            @NonNull
            @Override
            public AlertDialog create() {
                // Dismissing the previous dialog keeps repeated show() calls from stacking
                // dialogs.
                if (null != dialog) {
                    dialog.dismiss();
                }
                dialog = super.create();
                return dialog;
            }

            // The inherited show() calls create(), which is how show() fills `dialog`.
            @Override
            public AlertDialog show() {
                return super.show();
            }
        };
        // The back key and outside touches do not close the dialog.
        builder.setCancelable(false);
    }

    public AlertDialog create() {
        return builder.create();
    }

    public AlertDialog.Builder getBuilder() {
        return builder;
    }

    public Context getContext() {
        return builder.getContext();
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public DialogHelper setMessage(CharSequence message) {

        builder.setMessage(message);

        return this;
    }

    public DialogHelper setMsg(CharSequence message) {

        return setMessage(message);
    }

    public DialogHelper setNegativeButton(CharSequence text, @Nullable View.OnClickListener onClickListener) {
        // A click that CheckClickHelper.isTwoClick() flags is ignored and leaves the dialog open.
        // Otherwise the listener gets the dialog's Button for `which`, and the dialog is dismissed
        // after it runs.
        builder.setNegativeButton(text, (dialog1, which) -> {
            if (CheckClickHelper.isTwoClick()) {
                return;
            }
            if (null != onClickListener) {
                onClickListener.onClick(dialog.getButton(which));
            }
            dialog1.dismiss();
        });

        return this;
    }

    public DialogHelper setPositiveButton(CharSequence text, @Nullable View.OnClickListener onClickListener) {
        builder.setPositiveButton(text, (dialog1, which) -> {
            if (CheckClickHelper.isTwoClick()) {
                return;
            }
            if (null != onClickListener) {
                onClickListener.onClick(dialog.getButton(which));
            }
            dialog1.dismiss();
        });

        return this;
    }

    public DialogHelper setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    /**
     * Replaces the standard title with a multi-line DialogTitle: 24dp side padding, top padding
     * from the AppCompat dialog dimension, 16sp text and the given gravity.
     */
    public DialogHelper setTitle(CharSequence title, int gravity) {
        DialogTitle dialogTitle = new DialogTitle(getContext());
        dialogTitle.setTextAppearance(getContext(), android.R.style.TextAppearance_Material_DialogWindowTitle);
        int  padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getContext().getResources().getDisplayMetrics());
        dialogTitle.setPadding(padding, getContext().getResources().getDimensionPixelOffset(R.dimen.abc_dialog_padding_top_material),
                padding, 0);
        dialogTitle.setText(title);
        dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        dialogTitle.setGravity(gravity);
        dialogTitle.setSingleLine(false);
        builder.setCustomTitle(dialogTitle);
        return this;
    }

    public AlertDialog show() {

        builder.show();

        // When the standard title view is present, it is made multi-line so long titles wrap.
        TextView titleDialog = dialog.findViewById(R.id.alertTitle);
        if (null != titleDialog) {
            titleDialog.setSingleLine(false);
        }

        return dialog;
    }
}
