/*
 * Watches the amount field of TransferAmountInputSceneActivity and works only through that
 * activity's public views and flags. On each change whose inserted length differs from the
 * replaced length, it strips commas, rebuilds the text with commas through CommonHelper and writes
 * it back. It then enables or disables the save button and shows or hides the error text and red
 * background. The check used is picked on every change: sceneType 101 checks an upper limit,
 * showType 3 checks the available balance chosen by originFlag, and any other scene checks only
 * length.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.TransferAmountInputScene.TransferAmountInputSceneActivity;

public class AmountTextWatcher implements TextWatcher{

    /**
     * Source of every view and flag read on each change; set once in the constructor and never
     * replaced.
     */
    public final TransferAmountInputSceneActivity activity;

    public AmountTextWatcher(TransferAmountInputSceneActivity transferAmountInputSceneActivity)
    {
        activity = transferAmountInputSceneActivity;
    }

    /**
     * Nothing is needed before the change, because formatting and validation both read the
     * finished text in onTextChanged.
     */
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {

        // Reformatting runs only when the inserted length differs from the replaced length, so a
        // same-length replacement keeps the text as typed.
        if (count != before) {
            //コンマを一旦とる
            String comma = charSequence.toString();
            comma = comma.replace(",", "");

            // Digits per group. scale counts the three-character passes of the loop below, e.g.
            // "1234567" (7 characters) gives scale 2.
            int decimal = 3;
            int scale = comma.length() / decimal;

            // Inputs shorter than three characters are not rewritten, so no setText call is made
            // for them.
            if (comma.length() >= decimal) {
                // cs is the width of the leading part taken on each pass. 7 characters give cs 1.
                // When the length divides by three, as with 6, cs becomes 3 and scale drops to 1,
                // so the last three characters are left for the concatenation after the loop.
                int cs = comma.length() % decimal;

                if (cs == 0) {

                    cs = decimal;
                    scale = comma.length() / decimal - 1;
                }

                String def = "";

                for (int i = 0; i < scale; i++) {

                    final StringBuilder sb = CommonHelper.newBuilder(def);
                    CommonHelper.appendSubstring(comma, 0, cs, sb, ",");
                    // Adds the rest of the current three-character window after the leading part,
                    // e.g. "23" on the first pass over "1234567" with cs 1.
                    final String temp = sb.append(comma.substring(cs, decimal)).toString();
                    def = temp;
                    // Drops the three characters just handled: "1234567" becomes "4567" and then
                    // "7", which is appended after the loop.
                    comma = comma.substring(3, comma.length());
                }
                def = CommonHelper.concatStrings(def, comma);
                // setText on the EditText notifies its TextWatchers again, so this method runs a
                // second time with the comma-formatted text.
                activity.amountEditText.setText(def);
            }
        }
        // Commas are removed before parsing, so "20,000,000" parses as 20000000.0 and passes,
        // while 20,000,001 reaches the limit 2.0000001E07 and is refused.
        if (activity.sceneType == 101) {
            if (!"".contentEquals(activity.amountEditText.getText()) && activity.amountEditText.getText() != null) {
                //01 20,000,001未満
                if (Double.parseDouble(String.valueOf(activity.amountEditText.getText()).replace(",", "")) < 2.0000001E07) {
                    activity.saveButton.setEnabled(true);
                    activity.amountErrorTextView.setVisibility(View.GONE);
                    activity.amountInputLayout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.shape_corner, null));
                } else {
                    activity.saveButton.setEnabled(false);
                    activity.amountErrorTextView.setVisibility(View.VISIBLE);
                    activity.amountInputLayout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.secondscene_editviewerror, null));
                }
            } else {
                // An empty field only disables saving; the error view and background keep their
                // current state.
                activity.saveButton.setEnabled(false);
            }

        } else if (activity.showType == 3) {
            // originFlag "0" takes the balance from selectTransferResult and "1" from
            // transferTargetInfo. Any other value leaves the button and error views untouched.
            if ("0".equals(activity.originFlag)) {

                //null && 空欄
                if (("").contentEquals(activity.amountEditText.getText()) || activity.amountEditText.getText() == null) {
                    activity.saveButton.setEnabled(false);
                    activity.amountErrorTextView.setVisibility(View.GONE);
                    activity.amountInputLayout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.shape_corner, null));
                } else {
                    //残高がない
                    if ("".contentEquals(activity.selectTransferResult.getTransAvailableBalanceFrom())) {
                        // When the available balance string is empty, any non-empty amount is
                        // accepted without a balance check.
                        activity.saveButton.setEnabled(true);
                        activity.amountErrorTextView.setVisibility(View.GONE);
                        activity.amountInputLayout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.shape_corner, null));
                    } else {
                        //口座に残高がる
                        final double amount = Double.parseDouble(String.valueOf(activity.amountEditText.getText()).replace(",", ""));
                        // The balance goes through the activity's removeAmountFormatting before
                        // parsing, while the typed amount only has its commas removed.
                        final double availableBalance = Double.parseDouble(TransferAmountInputSceneActivity.removeAmountFormatting(activity, activity.selectTransferResult.getTransAvailableBalanceFrom()));

                        // An amount equal to the balance is allowed; only a larger one shows error
                        // 02.
                        if (amount <= availableBalance) {
                            activity.saveButton.setEnabled(true);
                            activity.amountErrorTextView.setVisibility(View.GONE);
                            activity.amountInputLayout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.shape_corner, null));
                        } else {       //error02-残高以内の金額を入力してください
                            activity.saveButton.setEnabled(false);
                            // The text is set on this path because the sceneType 101 path shows
                            // the same error view without setting its text.
                            activity.amountErrorTextView.setText(R.string.amount_input_scene_error_02);
                            activity.amountErrorTextView.setVisibility(View.VISIBLE);
                            activity.amountInputLayout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.secondscene_editviewerror, null));
                        }

                    }
                }
            } else if ("1".equals(activity.originFlag)) {
                //null && 空欄
                if (("").contentEquals(activity.amountEditText.getText()) || activity.amountEditText.getText() == null) {
                    activity.saveButton.setEnabled(false);
                    activity.amountErrorTextView.setVisibility(View.GONE);
                    activity.amountInputLayout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.shape_corner, null));
                } else {
                    //残高がない
                    if ("".contentEquals(activity.transferTargetInfo.getTransAvailableBalanceFrom())) {
                        activity.saveButton.setEnabled(true);
                        activity.amountErrorTextView.setVisibility(View.GONE);
                        activity.amountInputLayout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.shape_corner, null));
                    } else {
                        //口座に残高がる
                        final double amount = Double.parseDouble(String.valueOf(activity.amountEditText.getText()).replace(",", ""));
                        // Same rule as the originFlag "0" branch; only the source of the balance
                        // string differs.
                        final double availableBalance = Double.parseDouble(TransferAmountInputSceneActivity.removeAmountFormatting(activity, activity.transferTargetInfo.getTransAvailableBalanceFrom()));

                        if (amount <= availableBalance) {
                            activity.saveButton.setEnabled(true);
                            activity.amountErrorTextView.setVisibility(View.GONE);
                            activity.amountInputLayout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.shape_corner, null));
                        } else {       //error02-残高以内の金額を入力してください
                            activity.saveButton.setEnabled(false);
                            activity.amountErrorTextView.setText(R.string.amount_input_scene_error_02);
                            activity.amountErrorTextView.setVisibility(View.VISIBLE);
                            activity.amountInputLayout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.secondscene_editviewerror, null));
                        }
                    }
                }
            }
        } else {
            // Length includes commas: "12,345,678" (10 characters) enables saving, while
            // "123,456,789" (11) disables it.
            if (activity.amountEditText.length() > 10 || "".contentEquals(activity.amountEditText.getText()) || activity.amountEditText.getText() == null) {
                activity.saveButton.setEnabled(false);
            } else {
                activity.saveButton.setEnabled(true);
            }
        }
        //カーソルの位置を設定
        activity.amountEditText.setSelection(activity.amountEditText.getText().length());
    }

    /**
     * Nothing is left to do here; the cursor is already moved to the end inside onTextChanged.
     */
    @Override
    public void afterTextChanged(final Editable editable) {

    }
}
