/*
 * Shows a full-screen popup with a title, a message and three buttons. All three buttons share one
 * listener, so the listener tells them apart by the clicked view, for example by comparing it with
 * the public button fields. Unlike DialogPopuWindow, clicks have no repeat check, and nothing here
 * dismisses the popup.
 */
package jp.co.solsanex.banking.presentation.views.Common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import jp.co.solsanex.banking.R;

public class FinishPopuWindow extends PopupWindow {

    public View popupView;
    public Button finishButton;
    public Button backButton1;
    public Button backButton2;

    public FinishPopuWindow(final Context context, String title, String message, String finishTitle, String backTitle1, String backTitle2, View.OnClickListener listener){
        popupView = LayoutInflater.from(context).inflate(R.layout.popu_back, null);
        TextView tvTitle = popupView.findViewById(R.id.tv_popu_title);
        TextView tvMessage = popupView.findViewById(R.id.tv_popu_message);
        tvTitle.setText(title);
        tvMessage.setText(message);

        finishButton = popupView.findViewById(R.id.btn_popu_finish);
        backButton1 = popupView.findViewById(R.id.btn_popu_back1);
        backButton2 = popupView.findViewById(R.id.btn_popu_back2);

        finishButton.setText(finishTitle);
        backButton1.setText(backTitle1);
        backButton2.setText(backTitle2);

        // One listener for all three buttons, so onClick must check which view was clicked; a null
        // listener leaves the buttons doing nothing on click.
        backButton1.setOnClickListener(listener);
        backButton2.setOnClickListener(listener);
        finishButton.setOnClickListener(listener);
        this.setContentView(popupView);

        // Fills the whole screen and takes focus, so input does not reach the screen beneath while
        // it is showing.
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
    }
}
