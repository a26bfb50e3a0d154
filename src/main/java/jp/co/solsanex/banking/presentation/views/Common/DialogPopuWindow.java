/*
 * Shows a full-screen popup with a title, a message and two text buttons, each wired to its own
 * callback. A click is skipped when CheckClickHelper.isTwoClick() returns true; otherwise the
 * matching callback runs. The popup never dismisses itself on a click, so the callbacks or the
 * caller must call dismiss(), and the caller must show it, for example with showAtLocation.
 */
package jp.co.solsanex.banking.presentation.views.Common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class DialogPopuWindow extends PopupWindow {

    public View popupView;
    public TextView leftText;
    public TextView rightText;

    // 左键接口
    public interface onClickLeftButton<T> {
        void onClickLeft();
    }

    // 右键接口
    public interface onClickRightButton<T>{
        void onClickRight();
    }


    // 初始化共通弹框
    public DialogPopuWindow(final Context context, String title, String message, String leftTitle, String rightTitle,
                            final onClickLeftButton leftButtonClick, final onClickRightButton rightButtonClick){
        // Inflated without a parent; the window size comes from the MATCH_PARENT values set at the
        // end of the constructor.
        popupView = LayoutInflater.from(context).inflate(R.layout.popu_dialog, null);
        TextView tvTitle = popupView.findViewById(R.id.tv_pop_title);
        TextView tvMessage = popupView.findViewById(R.id.tv_pop_message);
        tvTitle.setText(title);
        tvMessage.setText(message);

        leftText = popupView.findViewById(R.id.tv_pop_left);
        rightText = popupView.findViewById(R.id.tv_pop_right);

        leftText.setText(leftTitle);
        rightText.setText(rightTitle);

        // The callbacks are not null-checked here, so a null callback fails with a
        // NullPointerException on the first click, not at construction.
        leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning early drops the click entirely; it is not queued.
                if (CheckClickHelper.isTwoClick()) return;
                leftButtonClick.onClickLeft();
            }
        });
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckClickHelper.isTwoClick()) return;
                rightButtonClick.onClickRight();
            }
        });

        this.setContentView(popupView);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes input focus, including the back key, from the window
        // beneath it.
        this.setFocusable(true);
    }

}
