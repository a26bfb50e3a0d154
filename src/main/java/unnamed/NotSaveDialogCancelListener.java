package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button of the memo "not saved" dialog: closes the dialog and stays on the memo screen.
 */
public final class NotSaveDialogCancelListener implements DialogInterface.OnClickListener {
    public static final NotSaveDialogCancelListener INSTANCE = new NotSaveDialogCancelListener();

    private NotSaveDialogCancelListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
